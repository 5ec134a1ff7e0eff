package com.gitee.bravilix.zbase.file.service;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 文件服务器服务接口
 */
public interface FileServer {
	/**
	 * 上传文件
	 * @param file
	 */
	void upload(File file,String fileName,String path);
	/**
	 * 上传文件，支持多个文件
	 * @param files
	 * @param fileName 支持设置名字
	 */
	void uploadBatch(File[] files,String fileName[],String path);
	
	/**
	 * 下载文件
	 * @param path
	 * @return
	 */ 
	InputStream download(String path);
	
	/**
	 * 下载文件
	 * @param path 文件路径
	 * @param dst  本地存储路径
	 */
	void download(String path,String dst);
	
	/**
	 * 支持批量下载
	 * @param pathList
	 */
	void downloadBatch(List<String> pathList,String dstDir);
	
	/**
	 * 删除文件
	 * @param src
	 * @return
	 */
	boolean deleteFile(String src);
	
	/**
	 * 删除文件夹
	 * @param src
	 * @return
	 */
	boolean deleteFolder(String src); 
	
	/**
	 * 将输入流中的数据复制到输出流中
	 * @param input
	 * @param output
	 */
	void copy(InputStream input,OutputStream output);
	
	/**
	 * 将流中的数据复制到服务器中
	 * @param input
	 * @param path
	 */
	void copy(InputStream input,String path);
	
	/**
	 * 将文件数据复制到输出流中
	 * @param src
	 * @param output
	 */
	void copy(String src,OutputStream output);
	
	/**
	 * 文件复制
	 * @param src
	 * @param dst
	 */
	void copyFile(String src,String dst);
	
	/**
	 * 文件夹复制
	 * @param src
	 * @param dst
	 */
	void copyFolder(String src,String dst);
	
	
}
