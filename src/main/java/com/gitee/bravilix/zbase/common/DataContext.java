/*
 * Holds per-request values in a private HashMap keyed by the gme.datacontext. strings; setters
 * store values and getters read and convert them. Values stored as strings are parsed back, so
 * user mode and user id come out as Integer. Most getters return null for an absent key, but the
 * locale falls back to Locale.CHINA and the class loader to the loader of this class. The map is
 * not synchronized, and GmeContextHolder keeps one instance per thread.
 */
package com.gitee.bravilix.zbase.common;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DataContext {
    public final static String GME_DATACONTEXT_LOCALE = "gme.datacontext.locale";
    public final static String GME_DATACONTEXT_CLASSLOADER = "gme.datacontext.classloader";
    public final static String GME_DATACONTEXT_USERID = "gme.datacontext.userid";

    public final static String GME_DATACONTEXT_OPERATOR = "gme.datacontext.operator";
    public final static String GME_DATACONTEXT_OPERATORACCOUNT = "gme.datacontext.operatoraccount";
    public final static String GME_DATACONTEXT_OPERATORNAME = "gme.datacontext.operatorname";

    public final static String GME_DATACONTEXT_WEBROOT = "gme.datacontext.webroot";
    public final static String GME_DATACONTEXT_WEBREALROOT = "gme.datacontext.webrealroot";
    public final static String GME_DATACONTEXT_CLASSPATH = "gme.datacontext.classpath";
    public final static String GME_DATACONTEXT_SRCURL = "gme.datacontext.srcurl";
    public final static String GME_DATACONTEXT_REMOTEIP = "gme.datacontext.remoteip";
    public final static String GME_DATACONTEXT_LOCALIP = "gme.datacontext.localip";

    public final static String GME_DATACONTEXT_USERMODE = "gme.datacontext.usermode";

    private final Map<String, Object> ctx = new HashMap<>();

    /**
     * Generic setter, and the only one here for keys with no setter of their own, such as user id,
     * operator account and name, web roots and class path; storing null makes the matching getter
     * treat the key as absent.
     */
    public void setData(String key, Object obj) {
        ctx.put(key, obj);
    }

    public void setLocal(Locale locale) {
        ctx.put(GME_DATACONTEXT_LOCALE, locale);
    }

    public void setClassLoader(ClassLoader classLoader) {
        ctx.put(GME_DATACONTEXT_CLASSLOADER, classLoader);
    }
    public void setUserMode(String userMode) {
        ctx.put(GME_DATACONTEXT_USERMODE, userMode);
    }

    /**
     * setUserMode stores a string, so it is parsed back: "2" gives 2, while text that is not a
     * plain decimal int, even with spaces, throws NumberFormatException.
     */
    public Integer getUserMode() {
        if (null == ctx.get(GME_DATACONTEXT_USERMODE)) {
            return null;
        }
        return  Integer.valueOf(ctx.get(GME_DATACONTEXT_USERMODE).toString());
    }



    public Integer getUserId() {
        if(null == ctx.get(GME_DATACONTEXT_USERID))
            return null;
        // toString lets any stored type work, e.g. a Long 42 becomes "42" and then 42; a value
        // beyond the int range throws NumberFormatException.
        return Integer.valueOf(ctx.get(GME_DATACONTEXT_USERID).toString());
    }

    public String getOperatorAccount() {
        return null == ctx.get(GME_DATACONTEXT_OPERATORACCOUNT) ? null : ctx.get(GME_DATACONTEXT_OPERATORACCOUNT).toString();
    }
    public String getOperatorName() {
        return null == ctx.get(GME_DATACONTEXT_OPERATORNAME) ? null : ctx.get(GME_DATACONTEXT_OPERATORNAME).toString();
    }
    /**
     * A non-Locale value stored through setData makes the cast below throw ClassCastException.
     */
    public Locale getLocal() {
        if (null == ctx.get(GME_DATACONTEXT_LOCALE)) {
            return Locale.CHINA;
        }
        return (Locale)ctx.get(GME_DATACONTEXT_LOCALE);
    }

    public String getSrcurl() {
        if (null == ctx.get(GME_DATACONTEXT_SRCURL)) {
            return null;
        }
        return String.valueOf(ctx.get(GME_DATACONTEXT_SRCURL));
    }
    public void setSrcurl(String srcUrl) {
        ctx.put(GME_DATACONTEXT_SRCURL,srcUrl);
    }


    public String getRemoteIp() {
        if (null == ctx.get(GME_DATACONTEXT_REMOTEIP)) {
            return null;
        }
        return String.valueOf(ctx.get(GME_DATACONTEXT_REMOTEIP));
    }
    public void setRemoteIp(String remoteIp) {
        ctx.put(GME_DATACONTEXT_REMOTEIP, remoteIp);
    }
    
    public String getLocalIp() {
        if (null == ctx.get(GME_DATACONTEXT_LOCALIP)) {
            return null;
        }
        return String.valueOf(ctx.get(GME_DATACONTEXT_LOCALIP));
    }
    public void setLocalIp(String localIp) {
    	ctx.put(GME_DATACONTEXT_LOCALIP, localIp);
    }    
    
    
    public ClassLoader getClassLoader() {
        if (null == ctx.get(GME_DATACONTEXT_CLASSLOADER)) {
            return DataContext.class.getClassLoader();
        }
        return (ClassLoader)ctx.get(GME_DATACONTEXT_CLASSLOADER);
    }
    /**
     * Unlike the IP and source-URL getters, which use String.valueOf, these three cast, so a
     * non-String stored through setData throws ClassCastException.
     */
    public String getWebRoot() {
        if (null == ctx.get(GME_DATACONTEXT_WEBROOT)) {
            return null;
        }
        return (String)ctx.get(GME_DATACONTEXT_WEBROOT);
    }
    
    public String getWebRealRoot() {
        if (null == ctx.get(GME_DATACONTEXT_WEBREALROOT)) {
            return null;
        }
        return (String)ctx.get(GME_DATACONTEXT_WEBREALROOT);
    }
    
    
    public String getClassPath() {
        if (null == ctx.get(GME_DATACONTEXT_CLASSPATH)) {
            return null;
        }
        return (String)ctx.get(GME_DATACONTEXT_CLASSPATH);
    }
}
