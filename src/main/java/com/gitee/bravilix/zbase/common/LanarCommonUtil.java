/*
 * Computes lookups and scores over the ten heavenly stems (天干) and twelve earthly branches (地支).
 * Stems and branches are passed as one-character strings, pillars as two characters, and charts as
 * six or eight characters. Small lookups (element, yin/yang, hidden stems, twelve-stage position,
 * harm and punishment pairs) feed the composite methods. wxRate weights every stem and hidden stem
 * of an eight-character chart by its month branch and totals them per element, and
 * calculateWxSquare measures the squared distance between two such totals. The calculateToday
 * methods compare a birth chart with today's chart completed by each of the twelve hour pillars
 * from getHourGanZi. No state is shared, because each table is rebuilt inside the call that uses
 * it.
 */
package com.gitee.bravilix.zbase.common;

import com.gitee.bravilix.zbase.framework.GmeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * All methods are static and the class has no fields, so calls can be made in any order. Most
 * methods call equals on their string arguments, so a null argument raises NullPointerException
 * rather than yielding an empty result.
 */
public class LanarCommonUtil {

    /**
     *
     * <b>项目名称：</b>com.gitee.bravilix.zbase.common.LanarCommonUtil.java <br/>
     *
     * <b>功能说明：</b>干支纳音 <br/>
     *
     */
    public static String wuxingnaying(String tiangandizhi){
        // The 60-entry table is rebuilt on every call; hoisting it to a static field would not
        // change any result because nothing writes to it afterwards.
        Map<String, String> map=new HashMap<String, String>();


        // These six lines hold the 30 pillars that start with a yang stem (甲丙戊庚壬); their yin
        // partners follow in the second block.
        map.put("甲子", "海中金");map.put("丙寅", "炉中火");map.put("戊辰", "大林木");map.put("庚午", "路旁土");map.put("壬申", "剑锋金");
        map.put("甲戌", "山头火");map.put("丙子", "涧下水");map.put("戊寅", "城头土");map.put("庚辰", "白蜡金");map.put("壬午", "杨柳木");
        map.put("甲申", "泉中水");map.put("丙戌", "屋上土");map.put("戊子", "霹雳火");map.put("庚寅", "松柏木");map.put("壬辰", "长流水");
        map.put("甲午", "砂石金");map.put("丙申", "山下火");map.put("戊戌", "平地木");map.put("庚子", "壁上土");map.put("壬寅", "金薄金");
        map.put("甲辰", "覆灯火");map.put("丙午", "天河水");map.put("戊申", "大驿土");map.put("庚戌", "钗环金");map.put("壬子", "桑柘木");
        map.put("甲寅", "大溪水");map.put("丙辰", "沙中土");map.put("戊午", "天上火");map.put("庚申", "石榴木");map.put("壬戌", "大海水");

        // Each yin pillar here carries the same value as the yang pillar one step before it in the
        // cycle, e.g. 甲子 and 乙丑 both map to 海中金, so the sixty pillars yield thirty distinct
        // results.
        map.put("乙丑", "海中金");map.put("丁卯", "炉中火");map.put("己巳", "大林木");map.put("辛未", "路旁土");map.put("癸酉", "剑锋金");
        map.put("乙亥", "山头火");map.put("丁丑", "涧下水");map.put("己卯", "城头土");map.put("辛巳", "白蜡金");map.put("癸未", "杨柳木");
        map.put("乙酉", "泉中水");map.put("丁亥", "屋上土");map.put("己丑", "霹雳火");map.put("辛卯", "松柏木");map.put("癸巳", "长流水");
        map.put("乙未", "砂石金");map.put("丁酉", "山下火");map.put("己亥", "平地木");map.put("辛丑", "壁上土");map.put("癸卯", "金薄金");
        map.put("乙巳", "覆灯火");map.put("丁未", "天河水");map.put("己酉", "大驿土");map.put("辛亥", "钗环金");map.put("癸丑", "桑柘木");
        map.put("乙卯", "大溪水");map.put("丁巳", "沙中土");map.put("己未", "天上火");map.put("辛酉", "石榴木");map.put("癸亥", "大海水");
        // Input that is not one of the sixty pillars, including a reversed pair such as 子甲 or a
        // non-cycle pair such as 甲丑, yields the empty string. A null key is simply absent from the
        // HashMap, so null also yields the empty string.
        if(map.containsKey(tiangandizhi)){
            return map.get(tiangandizhi);
        }else{
            return "";
        }
    }

    /**
     * <b>功能说明：</b>地支返回天干值 <br/>
     */
    public static String[] dizhizhanggan(String dizhi){
        // Three slots cover the largest case; slot 0 is filled first, and branches with fewer
        // hidden stems leave the later slots null, e.g. 子 gives [癸, null, null] and 午 gives [丁, 己,
        // null].
        String[] returnstring = new String[3];
        // The checks are independent ifs with no else, but at most one can match because each
        // compares against a different branch. A string that is not a branch leaves all three
        // slots null.
        if(dizhi.equals("子")){returnstring[0] = "癸";} if(dizhi.equals("卯")){returnstring[0] = "乙";}
        if(dizhi.equals("午")){returnstring[0] = "丁";returnstring[1] = "己";}if(dizhi.equals("酉")){returnstring[0] = "辛";}
        if(dizhi.equals("寅")){returnstring[0] = "甲";returnstring[1] = "丙";returnstring[2] = "戊";} if(dizhi.equals("巳")){returnstring[0] = "丙";returnstring[1] = "庚";returnstring[2] = "戊";}
        if(dizhi.equals("申")){returnstring[0] = "庚";returnstring[1] = "壬";returnstring[2] = "戊";} if(dizhi.equals("亥")){returnstring[0] = "甲";returnstring[1] = "壬";}
        if(dizhi.equals("丑")){returnstring[0]="辛";returnstring[1]="癸";returnstring[2]="己";} if(dizhi.equals("辰")){returnstring[0]="癸";returnstring[1]="乙";returnstring[2]="戊";}
        if(dizhi.equals("未")){returnstring[0]="乙";returnstring[1]="丁";returnstring[2]="己";} if(dizhi.equals("戌")){returnstring[0]="丁";returnstring[1]="辛";returnstring[2]="戊";}
        // Callers must skip null slots when iterating the returned array.
        return returnstring;
    }

    /*
     *  <b>功能说明：</b>十二长生 <br/>
     */
    public static String shengwang(String tiangan,String dizhi){
        // Each of the twelve blocks lists one (stem, branch) pair per stem and returns the first
        // stage whose block matches. For yang stems the stages advance forward through the
        // branches, e.g. 甲 runs 亥→子→丑→寅; for yin stems they run backward, e.g. 乙 runs 午→巳→辰→卯. 戊
        // always shares 丙's branch and 己 shares 丁's in every block. For 甲, each of the twelve
        // branches lands in exactly one block.
        if((tiangan.equals("甲")&&dizhi.equals("亥"))||(tiangan.equals("丙")&&dizhi.equals("寅"))
                ||(tiangan.equals("戊")&&dizhi.equals("寅"))||(tiangan.equals("庚")&&dizhi.equals("巳"))
                ||(tiangan.equals("壬")&&dizhi.equals("申"))||(tiangan.equals("乙")&&dizhi.equals("午"))
                ||(tiangan.equals("丁")&&dizhi.equals("酉"))||(tiangan.equals("己")&&dizhi.equals("酉"))
                ||(tiangan.equals("辛")&&dizhi.equals("子"))||(tiangan.equals("癸")&&dizhi.equals("卯")))
        {return "长";}
        if((tiangan.equals("甲")&&dizhi.equals("子"))||(tiangan.equals("丙")&&dizhi.equals("卯"))
                ||(tiangan.equals("戊")&&dizhi.equals("卯"))||(tiangan.equals("庚")&&dizhi.equals("午"))
                ||(tiangan.equals("壬")&&dizhi.equals("酉"))||(tiangan.equals("乙")&&dizhi.equals("巳"))
                ||(tiangan.equals("丁")&&dizhi.equals("申"))||(tiangan.equals("己")&&dizhi.equals("申"))
                ||(tiangan.equals("辛")&&dizhi.equals("亥"))||(tiangan.equals("癸")&&dizhi.equals("寅")))
        {return "沐";}
        if((tiangan.equals("甲")&&dizhi.equals("丑"))||(tiangan.equals("丙")&&dizhi.equals("辰"))
                ||(tiangan.equals("戊")&&dizhi.equals("辰"))||(tiangan.equals("庚")&&dizhi.equals("未"))
                ||(tiangan.equals("壬")&&dizhi.equals("戌"))||(tiangan.equals("乙")&&dizhi.equals("辰"))
                ||(tiangan.equals("丁")&&dizhi.equals("未"))||(tiangan.equals("己")&&dizhi.equals("未"))
                ||(tiangan.equals("辛")&&dizhi.equals("戌"))||(tiangan.equals("癸")&&dizhi.equals("丑")))
        {return "冠";}
        if((tiangan.equals("甲")&&dizhi.equals("寅"))||(tiangan.equals("丙")&&dizhi.equals("巳"))
                ||(tiangan.equals("戊")&&dizhi.equals("巳"))||(tiangan.equals("庚")&&dizhi.equals("申"))
                ||(tiangan.equals("壬")&&dizhi.equals("亥"))||(tiangan.equals("乙")&&dizhi.equals("卯"))
                ||(tiangan.equals("丁")&&dizhi.equals("午"))||(tiangan.equals("己")&&dizhi.equals("午"))
                ||(tiangan.equals("辛")&&dizhi.equals("酉"))||(tiangan.equals("癸")&&dizhi.equals("子")))
        {return "临";}
        if((tiangan.equals("甲")&&dizhi.equals("卯"))||(tiangan.equals("丙")&&dizhi.equals("午"))
                ||(tiangan.equals("戊")&&dizhi.equals("午"))||(tiangan.equals("庚")&&dizhi.equals("酉"))
                ||(tiangan.equals("壬")&&dizhi.equals("子"))||(tiangan.equals("乙")&&dizhi.equals("寅"))
                ||(tiangan.equals("丁")&&dizhi.equals("巳"))||(tiangan.equals("己")&&dizhi.equals("巳"))
                ||(tiangan.equals("辛")&&dizhi.equals("申"))||(tiangan.equals("癸")&&dizhi.equals("亥")))
        {return "帝";}
        if((tiangan.equals("甲")&&dizhi.equals("辰"))||(tiangan.equals("丙")&&dizhi.equals("未"))
                ||(tiangan.equals("戊")&&dizhi.equals("未"))||(tiangan.equals("庚")&&dizhi.equals("戌"))
                ||(tiangan.equals("壬")&&dizhi.equals("丑"))||(tiangan.equals("乙")&&dizhi.equals("丑"))
                ||(tiangan.equals("丁")&&dizhi.equals("辰"))||(tiangan.equals("己")&&dizhi.equals("辰"))
                ||(tiangan.equals("辛")&&dizhi.equals("未"))||(tiangan.equals("癸")&&dizhi.equals("戌")))
        {return "衰";}
        if((tiangan.equals("甲")&&dizhi.equals("巳"))||(tiangan.equals("丙")&&dizhi.equals("申"))
                ||(tiangan.equals("戊")&&dizhi.equals("申"))||(tiangan.equals("庚")&&dizhi.equals("亥"))
                ||(tiangan.equals("壬")&&dizhi.equals("寅"))||(tiangan.equals("乙")&&dizhi.equals("子"))
                ||(tiangan.equals("丁")&&dizhi.equals("卯"))||(tiangan.equals("己")&&dizhi.equals("卯"))
                ||(tiangan.equals("辛")&&dizhi.equals("午"))||(tiangan.equals("癸")&&dizhi.equals("酉")))
        {return "病";}
        if((tiangan.equals("甲")&&dizhi.equals("午"))||(tiangan.equals("丙")&&dizhi.equals("酉"))
                ||(tiangan.equals("戊")&&dizhi.equals("酉"))||(tiangan.equals("庚")&&dizhi.equals("子"))
                ||(tiangan.equals("壬")&&dizhi.equals("卯"))||(tiangan.equals("乙")&&dizhi.equals("亥"))
                ||(tiangan.equals("丁")&&dizhi.equals("寅"))||(tiangan.equals("己")&&dizhi.equals("寅"))
                ||(tiangan.equals("辛")&&dizhi.equals("巳"))||(tiangan.equals("癸")&&dizhi.equals("申")))
        {return "死";}
        if((tiangan.equals("甲")&&dizhi.equals("未"))||(tiangan.equals("丙")&&dizhi.equals("戌"))
                ||(tiangan.equals("戊")&&dizhi.equals("戌"))||(tiangan.equals("庚")&&dizhi.equals("丑"))
                ||(tiangan.equals("壬")&&dizhi.equals("辰"))||(tiangan.equals("乙")&&dizhi.equals("戌"))
                ||(tiangan.equals("丁")&&dizhi.equals("丑"))||(tiangan.equals("己")&&dizhi.equals("丑"))
                ||(tiangan.equals("辛")&&dizhi.equals("辰"))||(tiangan.equals("癸")&&dizhi.equals("未")))
        {return "墓";}
        if((tiangan.equals("甲")&&dizhi.equals("申"))||(tiangan.equals("丙")&&dizhi.equals("亥"))
                ||(tiangan.equals("戊")&&dizhi.equals("亥"))||(tiangan.equals("庚")&&dizhi.equals("寅"))
                ||(tiangan.equals("壬")&&dizhi.equals("巳"))||(tiangan.equals("乙")&&dizhi.equals("酉"))
                ||(tiangan.equals("丁")&&dizhi.equals("子"))||(tiangan.equals("己")&&dizhi.equals("子"))
                ||(tiangan.equals("辛")&&dizhi.equals("卯"))||(tiangan.equals("癸")&&dizhi.equals("午")))
        {return "绝";}
        if((tiangan.equals("甲")&&dizhi.equals("酉"))||(tiangan.equals("丙")&&dizhi.equals("子"))
                ||(tiangan.equals("戊")&&dizhi.equals("子"))||(tiangan.equals("庚")&&dizhi.equals("卯"))
                ||(tiangan.equals("壬")&&dizhi.equals("午"))||(tiangan.equals("乙")&&dizhi.equals("申"))
                ||(tiangan.equals("丁")&&dizhi.equals("亥"))||(tiangan.equals("己")&&dizhi.equals("亥"))
                ||(tiangan.equals("辛")&&dizhi.equals("寅"))||(tiangan.equals("癸")&&dizhi.equals("巳")))
        {return "胎";}
        if((tiangan.equals("甲")&&dizhi.equals("戌"))||(tiangan.equals("丙")&&dizhi.equals("丑"))
                ||(tiangan.equals("戊")&&dizhi.equals("丑"))||(tiangan.equals("庚")&&dizhi.equals("辰"))
                ||(tiangan.equals("壬")&&dizhi.equals("未"))||(tiangan.equals("乙")&&dizhi.equals("未"))
                ||(tiangan.equals("丁")&&dizhi.equals("戌"))||(tiangan.equals("己")&&dizhi.equals("戌"))
                ||(tiangan.equals("辛")&&dizhi.equals("丑"))||(tiangan.equals("癸")&&dizhi.equals("辰")))
        {return "养";}
        // Reached when no block matches, e.g. a character that is not a stem or not a branch;
        // getGoodSiZhuShenSha and getBadSiZhuShenSha then see no 临 or 帝 and add nothing.
        return "";
    }

    /*
     *  <b>功能说明：</b>地支相害 <br/>
     */
    public static boolean xianghai(String dizhi1,String dizhi2){
        // Each of the six pairs is tested in both argument orders, so the result is symmetric:
        // xianghai(子, 未) and xianghai(未, 子) are both true. The same branch passed twice is false.
        if(dizhi1.equals("子")&&dizhi2.equals("未")||dizhi1.equals("未")&&dizhi2.equals("子")){
            return true;
        }else if(dizhi1.equals("丑")&&dizhi2.equals("午")||dizhi1.equals("午")&&dizhi2.equals("丑")){
            return true;
        }else if(dizhi1.equals("寅")&&dizhi2.equals("巳")||dizhi1.equals("巳")&&dizhi2.equals("寅")){
            return true;
        }else if(dizhi1.equals("卯")&&dizhi2.equals("辰")||dizhi1.equals("辰")&&dizhi2.equals("卯")){
            return true;
        }else if(dizhi1.equals("戌")&&dizhi2.equals("酉")||dizhi1.equals("酉")&&dizhi2.equals("戌")){
            return true;
        }else if(dizhi1.equals("申")&&dizhi2.equals("亥")||dizhi1.equals("亥")&&dizhi2.equals("申")){
            return true;
        }else{
            // Any pair outside the six listed, including non-branch input, returns false.
            return false;
        }
    }

    /*
     *  <b>功能说明：</b>地支相刑 <br/>
     */
    public static boolean xiangxing(String dizhi1,String dizhi2){
        // The first seven tests are symmetric pairs (子卯, the three among 丑未戌, and the three among
        // 寅巳申). The last four are self-pairs, so xiangxing(辰, 辰) is true while xiangxing(子, 子) is
        // false. Example: (申, 寅) matches the 申寅 test and returns true.
        if(dizhi1.equals("子")&&dizhi2.equals("卯")||dizhi1.equals("卯")&&dizhi2.equals("子")){
            return true;}
        else if(dizhi1.equals("丑")&&dizhi2.equals("未")||dizhi1.equals("未")&&dizhi2.equals("丑")){return true;}
        else if(dizhi1.equals("丑")&&dizhi2.equals("戌")||dizhi1.equals("戌")&&dizhi2.equals("丑")){return true;}
        else if(dizhi1.equals("未")&&dizhi2.equals("戌")||dizhi1.equals("戌")&&dizhi2.equals("未")){return true;}
        else if(dizhi1.equals("寅")&&dizhi2.equals("巳")||dizhi1.equals("巳")&&dizhi2.equals("寅")){return true;}
        else if(dizhi1.equals("巳")&&dizhi2.equals("申")||dizhi1.equals("申")&&dizhi2.equals("巳")){return true;}
        else if(dizhi1.equals("申")&&dizhi2.equals("寅")||dizhi1.equals("寅")&&dizhi2.equals("申")){return true;}
        else if(dizhi1.equals("辰")&&dizhi2.equals("辰")){return true;}
        else if(dizhi1.equals("午")&&dizhi2.equals("午")){return true;}
        else if(dizhi1.equals("酉")&&dizhi2.equals("酉")){return true;}
        else if(dizhi1.equals("亥")&&dizhi2.equals("亥")){return true;}
        else{return false;}
    }

    /*
     *  <b>功能说明：</b>地支阴阳 <br/>
     */
    public static String yinyang(String dizhi){
        // Branches alternate in cycle order starting from 子 as yang; anything else returns the
        // empty string.
        if (dizhi.equals("子")||dizhi.equals("寅")||dizhi.equals("辰")||dizhi.equals("午")||dizhi.equals("申")||dizhi.equals("戌"))
            return "阳";
        else if (dizhi.equals("丑")||dizhi.equals("卯")||dizhi.equals("巳")||dizhi.equals("未")||dizhi.equals("酉")||dizhi.equals("亥"))
            return "阴";
        else return "";
    }

    /*
     *  <b>功能说明：</b>天干五行 <br/>
     */
    public static String tianganwuxing(String tiangan){
        // Stems map in consecutive pairs to one element; getFiveFate and both wxRate helpers
        // depend on this to turn stems into element keys. Non-stems return the empty string, which
        // then becomes a map key of its own.
        if (tiangan.equals("甲")||tiangan.equals("乙"))
            return "木";
        else if (tiangan.equals("丙")||tiangan.equals("丁"))
            return "火";
        else if (tiangan.equals("戊")||tiangan.equals("己"))
            return "土";
        else if (tiangan.equals("庚")||tiangan.equals("辛"))
            return "金";
        else if (tiangan.equals("壬")||tiangan.equals("癸"))
            return "水";
        else
            return "";
    }

    /*
     *  <b>功能说明：</b>地支五行 <br/>
     */
    public static String dizhiwuxing(String dizhi){
        // The four branches 丑辰未戌 map to 土, so earth has four branches and every other element two.
        if (dizhi.equals("寅")||dizhi.equals("卯"))
            return "木";
        else if (dizhi.equals("巳")||dizhi.equals("午"))
            return "火";
        else if (dizhi.equals("丑")||dizhi.equals("辰")||dizhi.equals("未")||dizhi.equals("戌"))
            return "土";
        else if (dizhi.equals("申")||dizhi.equals("酉"))
            return "金";
        else if (dizhi.equals("亥")||dizhi.equals("子"))
            return "水";
        else
            return "";
    }

    /*
     *  <b>功能说明：</b>天干阴阳 <br/>
     */
    public static String tianganyinyang(String tiangan){
        // Stems alternate yang and yin in cycle order starting at 甲; anything else returns the
        // empty string.
        if (tiangan.equals("甲")||tiangan.equals("丙")||tiangan.equals("戊")||tiangan.equals("庚")||tiangan.equals("壬"))
            return "阳";
        else if (tiangan.equals("乙")||tiangan.equals("丁")||tiangan.equals("己")||tiangan.equals("辛")||tiangan.equals("癸"))
            return "阴";
        else
            return "";
    }

    /*
     *  <b>功能说明：</b>日桃花 <br/>
     */
    public static String taohua(String[] bazi){
        // Only index 2 of the array is read, so callers must put the day branch there;
        // getBadSiZhuShenSha passes the four branches in year, month, day, hour order for that
        // reason. The array must have at least three elements.
        String returnString = "";
        // The branches fall into four groups of three and each belongs to exactly one group, so at
        // most one branch is appended. Example: a day branch of 子 falls in 申子辰 and returns 酉.
        if (bazi[2].equals("寅")||bazi[2].equals("午")||bazi[2].equals("戌"))
            returnString += "卯";
        if (bazi[2].equals("申")||bazi[2].equals("子")||bazi[2].equals("辰"))
            returnString += "酉";
        if (bazi[2].equals("亥")||bazi[2].equals("卯")||bazi[2].equals("未"))
            returnString += "子";
        if (bazi[2].equals("巳")||bazi[2].equals("酉")||bazi[2].equals("丑"))
            returnString += "午";
        // No group matches only when bazi[2] is not a branch; that case returns null rather than
        // the empty string, and getBadSiZhuShenSha's equals test then never matches.
        return returnString.isEmpty() ? null : returnString;
    }

    /**
     * <b>功能说明：</b>干支对应的大将军 <br/>
     */
    public static String tianshui(String ganZhi){
        // Matching is exact on the whole two-character pillar, tested in cycle order from 甲子 to
        // 癸亥; a null argument fails at this first equals call.
        if (ganZhi.equals("甲子")){
            return "金办大将军";
        }
        else if (ganZhi.equals("乙丑")){
            return "陈材大将军";
        }
        else if (ganZhi.equals("丙寅")){
            return "耿章大将军";
        }
        else if (ganZhi.equals("丁卯")){
            return "沈兴大将军";
        }
        else if (ganZhi.equals("戊辰")){
            return "赵达大将军";
        }
        else if (ganZhi.equals("己巳")){
            return "郭灿大将军";
        }
        else if (ganZhi.equals("庚午")){
            return "王清大将军";
        }
        else if (ganZhi.equals("辛未")){
            return "李素大将军";
        }
        else if (ganZhi.equals("壬申")){
            return "刘旺大将军";
        }
        else if (ganZhi.equals("癸酉")){
            return "康志大将军";
        }
        else if (ganZhi.equals("甲戌")){
            return "施广大将军";
        }
        else if (ganZhi.equals("乙亥")){
            return "任保大将军";
        }
        else if (ganZhi.equals("丙子")){
            return "郭嘉大将军";
        }
        else if (ganZhi.equals("丁丑")){
            return "汪文大将军";
        }
        else if (ganZhi.equals("戊寅")){
            return "曾光大将军";
        }
        else if (ganZhi.equals("己卯")){
            return "龙仲大将军";
        }
        else if (ganZhi.equals("庚辰")){
            return "董德大将军";
        }
        else if (ganZhi.equals("辛巳")){
            return "郑但大将军";
        }
        else if (ganZhi.equals("壬午")){
            return "陆明大将军";
        }
        else if (ganZhi.equals("癸未")){
            return "魏仁大将军";
        }
        else if (ganZhi.equals("甲申")){
            return "方杰大将军";
        }
        else if (ganZhi.equals("乙酉")){
            return "蒋崇大将军";
        }
        else if (ganZhi.equals("丙戌")){
            return "白敏大将军";
        }
        else if (ganZhi.equals("丁亥")){
            return "封济大将军";
        }
        else if (ganZhi.equals("戊子")){
            return "邹镗大将军";
        }
        else if (ganZhi.equals("己丑")){
            return "潘佐大将军";
        }
        else if (ganZhi.equals("庚寅")){
            return "邬桓大将军";
        }
        else if (ganZhi.equals("辛卯")){
            return "范宁大将军";
        }
        else if (ganZhi.equals("壬辰")){
            return "彭泰大将军";
        }
        else if (ganZhi.equals("癸巳")){
            return "徐华大将军";
        }
        else if (ganZhi.equals("甲午")){
            return "章词大将军";
        }
        else if (ganZhi.equals("乙未")){
            return "杨仙大将军";
        }
        else if (ganZhi.equals("丙申")){
            return "管仲大将军";
        }
        else if (ganZhi.equals("丁酉")){
            return "唐杰大将军";
        }
        else if (ganZhi.equals("戊戌")){
            return "姜武大将军";
        }
        else if (ganZhi.equals("己亥")){
            return "谢焘大将军";
        }
        else if (ganZhi.equals("庚子")){
            return "虞起大将军";
        }
        else if (ganZhi.equals("辛丑")){
            return "杨信大将军";
        }
        else if (ganZhi.equals("壬寅")){
            return "贤谔大将军";
        }
        else if (ganZhi.equals("癸卯")){
            return "皮时大将军";
        }
        else if (ganZhi.equals("甲辰")){
            return "李诚大将军";
        }
        else if (ganZhi.equals("乙巳")){
            return "吴遂大将军";
        }
        else if (ganZhi.equals("丙午")){
            return "文哲大将军";
        }
        else if (ganZhi.equals("丁未")){
            return "缪丙大将军";
        }
        else if (ganZhi.equals("戊申")){
            return "徐浩大将军";
        }
        else if (ganZhi.equals("己酉")){
            return "程宝大将军";
        }
        else if (ganZhi.equals("庚戌")){
            return "倪秘大将军";
        }
        else if (ganZhi.equals("辛亥")){
            return "叶坚大将军";
        }
        else if (ganZhi.equals("壬子")){
            return "丘德大将军";
        }
        else if (ganZhi.equals("癸丑")){
            return "朱得大将军";
        }
        else if (ganZhi.equals("甲寅")){
            return "张朝大将军";
        }
        else if (ganZhi.equals("乙卯")){
            return "万清大将军";
        }
        else if (ganZhi.equals("丙辰")){
            return "辛亚大将军";
        }
        else if (ganZhi.equals("丁巳")){
            return "杨彦大将军";
        }
        else if (ganZhi.equals("戊午")){
            return "黎卿大将军";
        }
        else if (ganZhi.equals("己未")){
            return "傅党大将军";
        }
        else if (ganZhi.equals("庚申")){
            return "毛梓大将军";
        }
        else if (ganZhi.equals("辛酉")){
            return "石政大将军";
        }
        else if (ganZhi.equals("壬戌")){
            return "洪充大将军";
        }
        else if (ganZhi.equals("癸亥")){
            return "虞程大将军";
        }

        // Any string that is not one of the sixty pillars falls through to the empty string.
        return "";
    }

    /**
     * <b>功能说明：</b>文昌位 <br/>
     */
    public static String wenchangwei(String year){
        // The result always starts with this prefix; only the fourth character of year chooses the
        // direction, so year must have at least four characters or substring throws
        // StringIndexOutOfBoundsException.
        String returnString = "文昌位:";
        // Example: "2024" gives the digit 4 and returns 文昌位:东南. The digits are tested
        // independently, so exactly one branch fires for a digit and none for a non-digit, which
        // returns the bare prefix.
        if(String.valueOf(year).substring(3, 4).equals("4")){
            returnString +="东南";
        }
        if(String.valueOf(year).substring(3, 4).equals("5")){
            returnString +="南方";
        }
        if(String.valueOf(year).substring(3, 4).equals("6")){
            returnString +="西南";
        }
        // Digits 6 and 8 share 西南 and digits 7 and 9 share 西方, so the ten digits map to eight
        // directions.
        if(String.valueOf(year).substring(3, 4).equals("8")){
            returnString +="西南";
        }
        if(String.valueOf(year).substring(3, 4).equals("7")){
            returnString +="西方";
        }
        if(String.valueOf(year).substring(3, 4).equals("9")){
            returnString +="西方";
        }
        if(String.valueOf(year).substring(3, 4).equals("0")){
            returnString +="西北";
        }
        if(String.valueOf(year).substring(3, 4).equals("1")){
            returnString +="北方";
        }
        if(String.valueOf(year).substring(3, 4).equals("2")){
            returnString +="东北";
        }
        if(String.valueOf(year).substring(3, 4).equals("3")){
            returnString +="东方";
        }

        return returnString;
    }

    /**
     * <b>功能说明：</b>以日干查其他天干的十神 <br/>
     */
    public static String tianganshishen(String dateTianGan,String otherTianGan){
        // Row 0 holds the column headers and column 0 holds the row headers, so data cells start
        // at index 1. Example: day stem 甲 (row 1) against 庚 (column 7) gives 七杀.
        String[][] shisheng = new String[][]{
                {"日/干","甲","乙","丙","丁","戊","己","庚","辛","壬","癸"},
                {"甲","比肩","劫财","食神","伤官","偏财","正财","七杀","正官","偏印","正印"},
                {"乙","劫财","比肩","伤官","食神","正财","偏财","正官","七杀","正印","偏印"},
                {"丙","偏印","正印","比肩","劫财","食神","伤官","偏财","正财","七杀","正官"},
                {"丁","正印","偏印","劫财","比肩","伤官","食神","正财","偏财","正官","七杀"},
                {"戊","七杀","正官","偏印","正印","比肩","劫财","食神","伤官","偏财","正财"},
                {"己","正官","七杀","正印","偏印","劫财","比肩","伤官","食神","正财","偏财"},
                {"庚","偏财","正财","七杀","正官","偏印","正印","比肩","劫财","食神","伤官"},
                {"辛","正财","偏财","正官","七杀","正印","偏印","劫财","比肩","伤官","食神"},
                {"壬","食神","伤官","偏财","正财","七杀","正官","偏印","正印","比肩","劫财"},
                {"癸","伤官","食神","正财","偏财","正官","七杀","正印","偏印","劫财","比肩"}
        };
        // Both indexes start at 0, the header position, so a stem that matches nothing keeps 0 and
        // the guard below treats it as not found.
        int x = 0,y = 0;
        for(int i=0; i<shisheng[0].length; i++){
            // otherTianGan is matched against the header row and selects the column, and
            // dateTianGan is matched against column 0 and selects the row.
            if(otherTianGan.equals(shisheng[0][i])){
                y = i;
                break;
            }
        }
        // The scan starts at row 0, whose first cell is 日/干, so only a real stem selects a data
        // row.
        for(int j=0; j<shisheng.length; j++){
            if(dateTianGan.equals(shisheng[j][0])){
                x = j;
                break;
            }
        }
        // Either stem not found returns the empty string instead of a header cell.
        if(x > 0 && y > 0){
            return shisheng[x][y];
        }else{
            return "";
        }
    }

    /**
     * Returns a two-element array [element, description], with the element taken from the day stem
     * through tianganwuxing. Example: 丙 gives 火 and the 火 text. A string that is not a stem gives
     * an empty element and a null description, because the map has no empty key.
     */
    public static String[] getFiveFate(String ritiangan){
        // The map is keyed by element, not by stem, so the two stems of each element share one
        // text.
        Map<String,String> fiveFateDesc = new HashMap<>();
        fiveFateDesc.put("金", "优点：意志果断、坚定，坚毅，权威，聚焦，目标力极强，仗义疏财，广交善缘，稳重自持，高瞻远瞩，具有远见，精力充沛，有组织能力；具有较强的独立性和不妥协性；追求目标极其迫切，习惯领域稳定。缺点：容易情绪急躁，难融;认识刻板、固执，缺乏灵活;爱计较，好比较，刻薄尖酸，喜欢以自我为中心。");
        fiveFateDesc.put("木", "优点：敏捷能干，思维灵敏，来去匆匆;明智可靠，循序渐进，能与人合作;工作上积极上进，自信，认真，慷慨，公正，有理解能力，有恻隐之心，善于外交。缺点：好抗上，不服人，顶撞领导。");
        fiveFateDesc.put("水", "优点：聪明、智慧、坦率和机智。他们的记忆能力较强，他们言行谈吐，都会三思而后行。缺点：阴险、狡猾、复杂");
        fiveFateDesc.put("火", "优点：刚性管理风格，容易一厢情愿，强人所难，说话办事容易得罪人，不过火型人办事效率比较高，善于打攻坚战。缺点：容易惹火烧身，造成人际关系紧张；骄傲好斗，容易栽跟头。");
        fiveFateDesc.put("土", "优点：做事比较稳重，讲求原则性和组织性，具有控局能力，非常敦实、诚信，是天生当官的料，这样的人当官，往往能造福一方，福泽百姓。在坚持纯正的原则下，冷静观察，通权达变，掌握官场变化的尺度，往往能够官运亨通。如果过于投机钻营，谙于此道，往往会招致凶险，或成为权力斗争的牺牲品，或做出贪腐的祸事。缺点：思想不够活跃，偏于保守，沉闷呆板，反应迟钝，冒险性和开拓性不强，追求目标的迫切感低，习惯固定领域。");
        String fiveFate = tianganwuxing(ritiangan);
        return new String[]{fiveFate,fiveFateDesc.get(fiveFate)};
    }

    /**
     * Numbers 1 to 12 map to 子 through 亥 in cycle order. Every other value, including 0, negatives
     * and 13, keeps the initial 辰, the same result as 5.
     */
    public static String getDiZhiByNum(int dizhiNum){
        // The default equals case 5, so out-of-range input cannot be told apart from 5 by the
        // result.
        String result = "辰";
        switch (dizhiNum){
            case 1:
                result = "子";
                break;
            case 2:
                result = "丑";
                break;
            case 3:
                result = "寅";
                break;
            case 4:
                result = "卯";
                break;
            case 5:
                result = "辰";
                break;
            case 6:
                result = "巳";
                break;
            case 7:
                result = "午";
                break;
            case 8:
                result = "未";
                break;
            case 9:
                result = "申";
                break;
            case 10:
                result = "酉";
                break;
            case 11:
                result = "戌";
                break;
            case 12:
                result = "亥";
                break;
        }
        return result;
    }

    /**
     * Uses the same 1–12 numbering as getDiZhiByNum, so the same number gives a branch and its
     * two-hour window, e.g. 1 gives 子 and 23:00-00:59.
     */
    public static String getTimeStrByNum(int dizhiNum){
        // The default is the window for 5, matching getDiZhiByNum's default of 辰, so out-of-range
        // numbers stay consistent between the two methods.
        String result = "07:00-08:59";
        switch (dizhiNum){
            case 1:
                // Window 1 crosses midnight; it is the only one whose start is later than its end.
                result = "23:00-00:59";
                break;
            case 2:
                result = "01:00-02:59";
                break;
            case 3:
                result = "03:00-04:59";
                break;
            case 4:
                result = "05:00-06:59";
                break;
            case 5:
                result = "07:00-08:59";
                break;
            case 6:
                result = "09:00-10:59";
                break;
            case 7:
                result = "11:00-12:59";
                break;
            case 8:
                result = "13:00-14:59";
                break;
            case 9:
                result = "15:00-16:59";
                break;
            case 10:
                result = "17:00-18:59";
                break;
            case 11:
                result = "19:00-20:59";
                break;
            case 12:
                result = "21:00-22:59";
                break;
        }
        return result;
    }

    /**
     * Looks up the hour pillar from the day stem and the hour branch. Each header column names two
     * stems, e.g. "甲 己", because those stems share a column of hour pillars. Example: day stem 丙
     * is in column 3 (丙 辛), and hour branch 寅 gives 庚寅.
     */
    public static String getHourGanZi(String riTianGan,String timeDizhi){
        // Rows are the twelve hour branches in cycle order; the hour stem in each column advances
        // by one step per row, e.g. column 1 runs 甲子, 乙丑, 丙寅.
        String[][] tables = {
                {"日干/时辰","甲 己","乙 庚","丙 辛","丁 壬","戊 癸"},
                {"子","甲子","丙子","戊子","庚子","壬子"},
                {"丑","乙丑","丁丑","己丑","辛丑","癸丑"},
                {"寅","丙寅","戊寅","庚寅","壬寅","甲寅"},
                {"卯","丁卯","己卯","辛卯","癸卯","乙卯"},
                {"辰","戊辰","庚辰","壬辰","甲辰","丙辰"},
                {"巳","己巳","辛巳","癸巳","乙巳","丁巳"},
                {"午","庚午","壬午","甲午","丙午","戊午"},
                {"未","辛未","癸未","乙未","丁未","己未"},
                {"申","壬申","甲申","丙申","戊申","庚申"},
                {"酉","癸酉","乙酉","丁酉","己酉","辛酉"},
               {"戌","甲戌","丙戌","戊戌","庚戌","壬戌"},
                {"亥","乙亥","丁亥","己亥","辛亥","癸亥"}
        };
        int x = 0,y = 0;
        // indexOf matches the stem anywhere in the two-stem header. An empty riTianGan has indexOf
        // 0, so it matches column 0 and then falls to the empty-string return.
        for(int i=0; i<tables[0].length; i++){
            if(tables[0][i].indexOf(riTianGan) >= 0){
                y = i;
                break;
            }
        }
        for(int j=0; j<tables.length; j++){
            if(tables[j][0].equals(timeDizhi)){
                x = j;
                break;
            }
        }
        // A stem or branch not found leaves its index at 0 and returns the empty string. In the
        // calculateToday methods this shortens the appended chart below eight characters, so
        // wxRate throws.
        if(x > 0 && y > 0){
            return tables[x][y];
        }else{
            return "";
        }
    }

    /**
     * Expects eight characters in year, month, day, hour order, with stems at even positions and
     * branches at odd positions. Characters past the eighth are ignored. Returns element-to-weight
     * totals; an element that never appears has no key rather than a zero value.
     */
    public static Map<String,Double> wxRate(String shengchenbazi){
        // CommonUtil.isEmpty and this length check together reject short input with GmeException
        // before any substring call can throw.
        if(CommonUtil.isEmpty(shengchenbazi) || shengchenbazi.length() < 8){
            throw new GmeException("生辰八字错误");
        }
        Map<String,Double> result = new HashMap<>();
        // 生辰八字的月支
        String dizhi = shengchenbazi.substring(3,4);

        // Each of the four stems is weighted by the month branch, never by its own pillar's
        // branch. Example for 戊辰庚申庚子癸亥 (month branch 申): 戊 adds 土 1.0; 庚 as month and day stems
        // adds 1.14 twice, so 金 reaches 2.28; 癸 adds 水 1.2.
        String[] yearTianGanWxVal = getTianGanWxVal(shengchenbazi.substring(0,1),dizhi);
        // Each stem step uses the same read, default to zero, add and put sequence, so stems of
        // the same element accumulate rather than overwrite.
        Double yearTianGanWxVlue = result.get(yearTianGanWxVal[0]);
        if(null == yearTianGanWxVlue){
            yearTianGanWxVlue = new Double(0);
        }
        // The weight arrives as a string from getTianGanWxVal and is parsed here; a stem that is
        // not in the table contributes 0.0 under an empty-string element key.
        yearTianGanWxVlue =  yearTianGanWxVlue + Double.valueOf(yearTianGanWxVal[1]);
        result.put(yearTianGanWxVal[0],yearTianGanWxVlue);

        String[] monthTianGanWxVal = getTianGanWxVal(shengchenbazi.substring(2,3),dizhi);
        Double monthTianGanWxVlue = result.get(monthTianGanWxVal[0]);
        if(null == monthTianGanWxVlue){
            monthTianGanWxVlue = new Double(0);
        }
        monthTianGanWxVlue =  monthTianGanWxVlue + Double.valueOf(monthTianGanWxVal[1]);
        result.put(monthTianGanWxVal[0],monthTianGanWxVlue);

        String[] dateTianGanWxVal = getTianGanWxVal(shengchenbazi.substring(4,5),dizhi);
        Double dateTianGanWxVlue = result.get(dateTianGanWxVal[0]);
        if(null == dateTianGanWxVlue){
            dateTianGanWxVlue = new Double(0);
        }
        dateTianGanWxVlue =  dateTianGanWxVlue + Double.valueOf(dateTianGanWxVal[1]);
        result.put(dateTianGanWxVal[0],dateTianGanWxVlue);

        String[] hourTianGanWxVal = getTianGanWxVal(shengchenbazi.substring(6,7),dizhi);
        Double hourTianGanWxVlue = result.get(hourTianGanWxVal[0]);
        if(null == hourTianGanWxVlue){
            hourTianGanWxVlue = new Double(0);
        }
        hourTianGanWxVlue =  hourTianGanWxVlue + Double.valueOf(hourTianGanWxVal[1]);
        result.put(hourTianGanWxVal[0],hourTianGanWxVlue);

        // 年支藏干
        Map<String,Double> yearDiZhiWxMap = getDiZhiWxVal(shengchenbazi.substring(1,2),dizhi);
        // Branch contributions arrive as element maps because a branch can hide up to three stems.
        // Example: year branch 辰 in month 申 adds 木 0.318, 水 0.24 and 土 0.5.
        Iterator<Map.Entry<String,Double>> yearIterator = yearDiZhiWxMap.entrySet().iterator();
        // entry and diZhiWxVlue are reused by all four branch loops below; each loop reassigns
        // them before reading.
        Map.Entry<String,Double> entry = null;
        Double diZhiWxVlue = null;
        while (yearIterator.hasNext()){
            entry = yearIterator.next();
            diZhiWxVlue = result.get(entry.getKey());
            if(null == diZhiWxVlue){
                diZhiWxVlue = new Double(0);
            }
            diZhiWxVlue =  diZhiWxVlue + entry.getValue();
            result.put(entry.getKey(),diZhiWxVlue);
        }

        // 月支算法
        Map<String,Double> monthDiZhiWxMap = getDiZhiWxVal(shengchenbazi.substring(3,4),dizhi);
        // The month branch is looked up against itself, so it always uses the diagonal cell of its
        // rows, e.g. 申 in month 申 adds 水 0.36 and 金 0.798.
        Iterator<Map.Entry<String,Double>> monthIterator = monthDiZhiWxMap.entrySet().iterator();
        while (monthIterator.hasNext()){
            entry = monthIterator.next();
            diZhiWxVlue = result.get(entry.getKey());
            if(null == diZhiWxVlue){
                diZhiWxVlue = new Double(0);
            }
            diZhiWxVlue =  diZhiWxVlue + entry.getValue();
            result.put(entry.getKey(),diZhiWxVlue);
        }

        // The day branch is at position 5 and the hour branch at position 7 below; they use the
        // same accumulation.
        Map<String,Double> dateDiZhiWxMap = getDiZhiWxVal(shengchenbazi.substring(5,6),dizhi);
        Iterator<Map.Entry<String,Double>> dateIterator = dateDiZhiWxMap.entrySet().iterator();
        while (dateIterator.hasNext()){
            entry = dateIterator.next();
            diZhiWxVlue = result.get(entry.getKey());
            if(null == diZhiWxVlue){
                diZhiWxVlue = new Double(0);
            }
            diZhiWxVlue =  diZhiWxVlue + entry.getValue();
            result.put(entry.getKey(),diZhiWxVlue);
        }

        Map<String,Double> hourDiZhiWxMap = getDiZhiWxVal(shengchenbazi.substring(7,8),dizhi);
        Iterator<Map.Entry<String,Double>> houreIterator = hourDiZhiWxMap.entrySet().iterator();
        while (houreIterator.hasNext()){
            entry = houreIterator.next();
            diZhiWxVlue = result.get(entry.getKey());
            if(null == diZhiWxVlue){
                diZhiWxVlue = new Double(0);
            }
            diZhiWxVlue =  diZhiWxVlue + entry.getValue();
            result.put(entry.getKey(),diZhiWxVlue);
        }

        // The map is new on every call, so callers may modify it freely.
        return result;
    }


    /**
     * Returns a pair [element of the stem, weight as a string]; wxRate parses the weight with
     * Double.valueOf, so table cells must stay parseable numbers.
     */
    public static String[] getTianGanWxVal(String tianGan,String monthDizhi){
        // Rows are month branches and columns are stems. In every row the two stems of one element
        // carry the same weight, e.g. in 子 both 壬 and 癸 are 1.2.
        String[][] tianGanWuXingTables = {
                {"生月/天干","甲","乙","丙","丁","戊","己","庚","辛","壬","癸"},
                {"子","1.2","1.2","1.0","1.0","1.0","1.0","1.0","1.0","1.2","1.2"},
                {"丑","1.06","1.06","1.0","1.0","1.1","1.1","1.14","1.14","1.1","1.1"},
                {"寅","1.14","1.14","1.2","1.2","1.06","1.06","1.0","1.0","1.0","1.0"},
                {"卯","1.2","1.2","1.2","1.2","1.0","1.0","1.0","1.0","1.0","1.0"},
                {"辰","1.1","1.1","1.06","1.06","1.1","1.1","1.1","1.1","1.04","1.04"},
                {"巳","1.0","1.0","1.14","1.14","1.14","1.14","1.06","1.06","1.06","1.06"},
                {"午","1.0","1.0","1.2","1.2","1.2","1.2","1.0","1.0","1.0","1.0"},
                {"未","1.04","1.04","1.1","1.1","1.16","1.16","1.1","1.1","1.0","1.0"},
                {"申","1.06","1.06","1.0","1.0","1.0","1.0","1.14","1.14","1.2","1.2"},
                {"酉","1.0","1.0","1.0","1.0","1.0","1.0","1.2","1.2","1.2","1.2"},
                {"戌","1.0","1.0","1.04","1.04","1.14","1.14","1.16","1.16","1.06","1.06"},
               {"亥","1.2","1.2","1.0","1.0","1.0","1.0","1.0","1.0","1.14","1.14"}
        };
        // As in the other tables, index 0 is the header, so 0 after either scan means not found.
        int x = 0,y = 0;
        for(int i=0; i<tianGanWuXingTables[0].length; i++){
            if(tianGanWuXingTables[0][i].equals(tianGan)){
                y = i;
                break;
            }
        }
        for(int j=0; j<tianGanWuXingTables.length; j++){
            if(tianGanWuXingTables[j][0].equals(monthDizhi)){
                x = j;
                break;
            }
        }
        // Missing stem or branch gives a weight of 0.0, but the element is still returned and
        // becomes a key in wxRate's result.
        String wxValue = "0.0";
        if(x > 0 && y > 0){
            wxValue = tianGanWuXingTables[x][y];
        }

        // The element comes from tianganwuxing, so a non-stem yields an empty element paired with
        // 0.0.
        return new String[]{tianganwuxing(tianGan),wxValue};
    }

    /**
     * Returns the element weights of the stems hidden in one branch, weighted by the month branch.
     * A branch not in the table, or a month branch not in the header, gives an empty map, so
     * wxRate adds nothing for it.
     */
    public static Map<String,Double> getDiZhiWxVal(String dizhi,String monthDizhi){
        // Each row is (branch, hidden stem, twelve weights), with the weight columns starting at
        // index 2 in the header's 子 to 亥 order. Branches with several hidden stems split their
        // weight, e.g. 丑 in month 子 sums 0.36 + 0.2 + 0.5 = 1.06, while single-stem branches such
        // as 子 carry about 1.0 to 1.2 on one row.
        String[][] dizhiWuXingTables = {
                {"地支","支藏","子","丑","寅","卯","辰","巳","午","未","申","酉","戌","亥"},
                {"子","癸","1.2","1.1","1.0","1.0","1.04","1.06","1.0","1.0","1.2","1.2","1.06","1.14"},
                {"丑","癸","0.36","0.33","0.3","0.3","0.312","0.318","0.3","0.3","0.36","0.36","0.318","0.342"},
                {"丑","辛","0.2","0.228","0.2","0.2","0.23","0.212","0.2","0.22","0.228","0.248","0.232","0.2"},
                {"丑","己","0.5","0.55","0.53","0.5","0.55","0.57","0.6","0.58","0.5","0.5","0.57","0.5"},
                {"寅","丙","0.3","0.3","0.36","0.36","0.318","0.342","0.36","0.33","0.3","0.3","0.342","0.318"},
                {"寅","甲","0.84","0.742","0.798","0.84","0.77","0.7","0.7","0.728","0.742","0.7","0.7","0.84"},
                {"卯","乙","1.2","1.06","1.14","1.2","1.1","1.0","1.0","1.04","1.06","1.0","1.0","1.2"},
                {"辰","乙","0.36","0.318","0.342","0.36","0.33","0.3","0.3","0.312","0.318","0.3","0.3","0.36"},
                {"辰","癸","0.24","0.22","0.2","0.2","0.208","0.2","0.2","0.2","0.24","0.24","0.212","0.228"},
                {"辰","戊","0.5","0.55","0.53","0.5","0.55","0.6","0.6","0.58","0.5","0.5","0.57","0.5"},
                {"巳","庚","0.3","0.342","0.3","0.3","0.33","0.3","0.3","0.33","0.342","0.36","0.348","0.3"},
                {"巳","丙","0.7","0.7","0.84","0.84","0.742","0.84","0.84","0.798","0.7","0.7","0.728","0.742"},
                {"午","丁","1.0","1.0","1.2","1.2","1.06","1.14","1.2","1.1","1.0","1.0","1.04","1.06"},
                {"未","丁","0.3","0.3","0.36","0.36","0.318","0.342","0.36","0.33","0.3","0.3","0.312","0.318"},
                {"未","乙","0.24","0.212","0.228","0.24","0.22","0.2","0.2","0.208","0.212","0.2","0.2","0.24"},
                {"未","己","0.5","0.55","0.53","0.5","0.55","0.57","0.6","0.58","0.5","0.5","0.57","0.5"},
                {"申","壬","0.36","0.33","0.3","0.3","0.312","0.318","0.3","0.3","0.36","0.36","0.318","0.342"},
                {"申","庚","0.7","0.798","0.7","0.7","0.77","0.742","0.7","0.77","0.798","0.84","0.812","0.7"},
                {"酉","辛","1.0","1.14","1.0","1.0","1.1","1.06","1.0","1.1","1.14","1.2","1.16","1.0"},
                {"戌","辛","0.3","0.342","0.3","0.3","0.33","0.318","0.3","0.33","0.342","0.36","0.348","0.3"},
                {"戌","丁","0.2","0.2","0.24","0.24","0.212","0.228","0.24","0.22","0.2","0.2","0.208","0.212"},
                {"戌","戊","0.5","0.55","0.53","0.5","0.55","0.57","0.6","0.58","0.5","0.5","0.57","0.5"},
                {"亥","甲","0.36","0.318","0.342","0.36","0.33","0.3","0.3","0.312","0.318","0.3","0.3","0.36"},
                {"亥","壬","0.84","0.77","0.7","0.7","0.728","0.742","0.7","0.7","0.84","0.84","0.724","0.798"}
        };
        // Keyed by element, so two hidden stems of the same element would add together.
        Map<String,Double> result = new HashMap<>();
        // Every row is scanned rather than stopping at the first match, because one branch spans
        // up to three consecutive rows.
        for(int j=0; j<dizhiWuXingTables.length; j++){
            if(dizhiWuXingTables[j][0].equals(dizhi)){
                for(int k=0; k<dizhiWuXingTables[j].length; k++){
                    // The column scan starts at 0, but the first two header cells (地支, 支藏) are not
                    // branches, so only a real month branch selects a weight column.
                    if(dizhiWuXingTables[0][k].equals(monthDizhi)){
                        // Column 1 holds the hidden stem, converted to its element for the result
                        // key.
                        String cangGanWuXing = tianganwuxing(dizhiWuXingTables[j][1]);
                        Double wxVal = result.get(cangGanWuXing);
                        if(null == wxVal){
                            wxVal = new Double(0);
                        }
                        wxVal = wxVal + Double.valueOf(dizhiWuXingTables[j][k]);
                        result.put(cangGanWuXing,wxVal);
                    }
                }
            }
        }
        // The map is created per call.
        return result;
    }

    /**
     * <b>功能说明：</b>四柱吉神：天乙贵人、文昌贵人、禄神，均以日干查四柱地支 <br/>
     * Returns each star found mapped to its pillars (年柱, 月柱, 日柱, 时柱 in that order, joined
     * with commas). A star found nowhere is left out, so no star gives an empty map.
     */
    public static Map<String,String> getGoodSiZhuShenSha(String shengchenbazi){
        // Same guard as wxRate. Only the first eight characters are read, so longer strings pass
        // and their extra characters are ignored.
        if(CommonUtil.isEmpty(shengchenbazi) || shengchenbazi.length() < 8){
            throw new GmeException("生辰八字错误");
        }
        // All three stars are keyed by the day stem at position 4.
        String riTianGan = shengchenbazi.substring(4,5);
        Map<String, String> tianyi=new HashMap<String, String>();
        // The value string lists the qualifying branches, and the loop uses contains on it, so
        // order inside the string does not matter; every stem has two branches. Example: 甲 has 丑未.
        tianyi.put("甲", "丑未");tianyi.put("戊", "丑未");tianyi.put("庚", "丑未");tianyi.put("乙", "子申");tianyi.put("己", "子申");
        tianyi.put("丙", "亥酉");tianyi.put("丁", "亥酉");tianyi.put("辛", "寅午");tianyi.put("壬", "卯巳");tianyi.put("癸", "卯巳");
        // Exactly one branch per stem; some branches serve two stems, e.g. 申 for both 丙 and 戊.
        Map<String, String> wenchang=new HashMap<String, String>();
        wenchang.put("甲", "巳");wenchang.put("乙", "午");wenchang.put("丙", "申");wenchang.put("丁", "酉");wenchang.put("戊", "申");
        wenchang.put("己", "酉");wenchang.put("庚", "亥");wenchang.put("辛", "子");wenchang.put("壬", "寅");wenchang.put("癸", "卯");
        Map<String,String> result = new HashMap<>();
        for(int i=0; i<4; i++){
            // 2*i+1 walks positions 1, 3, 5, 7, the year, month, day and hour branches, so i
            // doubles as the pillar index that addShenSha expects.
            String dizhi = shengchenbazi.substring(2*i+1,2*i+2);
            // getOrDefault keeps a non-stem day stem from throwing; "" contains no one-character
            // branch, so nothing is added.
            if(tianyi.getOrDefault(riTianGan,"").contains(dizhi)){
                addShenSha(result,"天乙贵人",i);
            }
            if(dizhi.equals(wenchang.get(riTianGan))){
                addShenSha(result,"文昌贵人",i);
            }
            // The 禄神 branch is the one where the day stem stands at 临. Example: day stem 甲 with
            // month branch 寅 records 禄神 as 月柱.
            if(shengwang(riTianGan,dizhi).equals("临")){
                addShenSha(result,"禄神",i);
            }
        }
        // Example: day stem 甲 with branches 丑寅巳未 gives 天乙贵人 → 年柱 and 时柱, 禄神 → 月柱, and 文昌贵人 → 日柱.
        return result;
    }

    /**
     * <b>功能说明：</b>四柱凶神：羊刃以日干查，桃花、劫煞以日支查 <br/>
     * Same input and result layout as getGoodSiZhuShenSha.
     */
    public static Map<String,String> getBadSiZhuShenSha(String shengchenbazi){
        if(CommonUtil.isEmpty(shengchenbazi) || shengchenbazi.length() < 8){
            throw new GmeException("生辰八字错误");
        }
        // 羊刃 uses the day stem; the other two stars use the day branch at index 2 of sizhuDizhi.
        String riTianGan = shengchenbazi.substring(4,5);
        // The branches are collected in pillar order so that index i matches addShenSha's pillar
        // index and so that taohua finds the day branch at index 2.
        String[] sizhuDizhi = {shengchenbazi.substring(1,2),shengchenbazi.substring(3,4),shengchenbazi.substring(5,6),shengchenbazi.substring(7,8)};
        // May be null when the day branch is not a branch; equals(null) is then false for every
        // pillar.
        String taohuaDizhi = taohua(sizhuDizhi);
        // Keyed by day branch; each triple of branches shares one target, e.g. 申, 子 and 辰 all
        // point to 巳.
        Map<String, String> jiesha=new HashMap<String, String>();
        jiesha.put("申", "巳");jiesha.put("子", "巳");jiesha.put("辰", "巳");jiesha.put("寅", "亥");jiesha.put("午", "亥");jiesha.put("戌", "亥");
        jiesha.put("巳", "寅");jiesha.put("酉", "寅");jiesha.put("丑", "寅");jiesha.put("亥", "申");jiesha.put("卯", "申");jiesha.put("未", "申");
        // Null when the day branch is not a key, in which case no pillar gets 劫煞.
        String jieshaDizhi = jiesha.get(sizhuDizhi[2]);
        Map<String,String> result = new HashMap<>();
        for(int i=0; i<4; i++){
            // 羊刃 marks the branch where the day stem stands at 帝. Example: day stem 甲 with hour
            // branch 卯 records 羊刃 → 时柱.
            if(shengwang(riTianGan,sizhuDizhi[i]).equals("帝")){
                addShenSha(result,"羊刃",i);
            }
            // The day pillar's own branch can never match its 桃花 target, because each target (卯,
            // 酉, 子, 午) lies outside its own group, so this star can only land on the other three
            // pillars.
            if(sizhuDizhi[i].equals(taohuaDizhi)){
                addShenSha(result,"桃花",i);
            }
            if(sizhuDizhi[i].equals(jieshaDizhi)){
                addShenSha(result,"劫煞",i);
            }
        }
        return result;
    }

    /**
     * Appends the pillar name of index zhu (0 年柱 to 3 时柱) to the star's entry.
     */
    private static void addShenSha(Map<String,String> result,String shensha,int zhu){
        // zhu must be 0 to 3, or the array index throws; both callers pass only their loop index.
        String zhuName = new String[]{"年柱","月柱","日柱","时柱"}[zhu];
        String zhuList = result.get(shensha);
        // The first pillar is stored alone and later pillars are appended with the
        // CommonConst.SME_COMMON_DOUHAO separator, so the text keeps pillar order because the
        // callers loop from year to hour.
        result.put(shensha,null == zhuList ? zhuName : zhuList + CommonConst.SME_COMMON_DOUHAO + zhuName);
    }

    /**
     *
     * @param todayliuzi 今天的六字，比如己丑壬寅癸未
     * @param shengchenbazi 生辰八字 癸亥庚子乙未壬辰
     * @return 当日能量值
     */
    public static int calculateTodayCapVal(String todayliuzi,String shengchenbazi){
        // Unlike wxRate, lengths must be exact. Six characters means today's year, month and day
        // pillars, which get an hour pillar appended to form a full chart. A null argument throws
        // NullPointerException here.
        if(todayliuzi.length() != 6 || shengchenbazi.length() != 8){
            throw new GmeException("八字信息错误");
        }
        // 今天的日干
        String todayRiTianGan = todayliuzi.substring(4,5);
        // Accumulates the distance between the birth chart and today's chart for each of the
        // twelve hours.
        double wxSquareVal = 0.0d;
        // The birth totals are computed once and reused for all twelve comparisons.
        Map<String,Double> shengchenWx = wxRate(shengchenbazi);
        // Each line appends the hour pillar for one branch. Example: day stem 辛 gives 戊子, 己丑, 庚寅,
        // and so on through 己亥. If the day stem is not a stem, getHourGanZi returns the empty
        // string and wxRate throws GmeException on the six-character chart.
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"子")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"丑")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"寅")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"卯")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"辰")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"巳")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"午")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"未")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"申")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"酉")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"戌")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"亥")));
        // The sum is never negative, so the remainder lies in [0, 100).
        double capVal = wxSquareVal % 100;
        // An exact multiple of 100 maps to the top score instead of zero.
        if(capVal == 0){
            return  100;
        }
        // Low remainders are lifted by 50, so the result lies in 50 to 100. Example: a sum of
        // 237.4 gives 37.4 and returns 87, while a sum of 163.8 gives 63.8 and returns 63.
        if(capVal < 50){
            return  50 + (int)capVal;
        }

        return (int)capVal;
    }

    /**
     *
     * @param todayliuzi 今天的六字，比如己丑壬寅癸未
     * @param shengchenbazi 生辰八字 癸亥庚子乙未壬辰
     * @param year 今天的年份
     * @return 桃花指数，取值0-5
     */
    public static int calculateTodayTaoHuaVal(String todayliuzi,String shengchenbazi,int year){
        // Same input rules as calculateTodayCapVal; year only scales the final value.
        if(todayliuzi.length() != 6 || shengchenbazi.length() != 8){
            throw new GmeException("八字信息错误");
        }
        // 今天的日干
        String todayRiTianGan = todayliuzi.substring(4,5);
        double wxSquareVal = 0.0d;
        Map<String,Double> shengchenWx = wxRate(shengchenbazi);
        // The twelve-hour accumulation is the same as in calculateTodayCapVal, so the same inputs
        // give the same wxSquareVal in every calculateToday method.
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"子")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"丑")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"寅")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"卯")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"辰")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"巳")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"午")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"未")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"申")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"酉")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"戌")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"亥")));

        // The remainder is taken on the double before truncation, so for non-negative year the
        // result is 0 to 5. Example: a sum of 10.25 with year 2024 gives 20746 % 6 = 4. Java's %
        // keeps the dividend's sign, so a negative year gives 0 to -5.
        return  (int)((wxSquareVal * year) % 6);
    }

    /**
     *
     * @param todayliuzi 今天的六字，比如己丑壬寅癸未
     * @param shengchenbazi 生辰八字 癸亥庚子乙未壬辰
     * @param yearMonth 今天的年月数值
     * @return 财运指数，取值0-5
     */
    public static int calculateTodayCaiYunVal(String todayliuzi,String shengchenbazi,int yearMonth){
        // Same checks and twelve-hour sum as the other calculateToday methods; only the multiplier
        // differs.
        if(todayliuzi.length() != 6 || shengchenbazi.length() != 8){
            throw new GmeException("八字信息错误");
        }
        // 今天的日干
        String todayRiTianGan = todayliuzi.substring(4,5);
        double wxSquareVal = 0.0d;
        Map<String,Double> shengchenWx = wxRate(shengchenbazi);
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"子")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"丑")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"寅")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"卯")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"辰")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"巳")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"午")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"未")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"申")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"酉")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"戌")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"亥")));

        // Scaled by yearMonth and folded into 0 to 5 by the same remainder and truncation as
        // calculateTodayTaoHuaVal.
        return  (int)((wxSquareVal * yearMonth) % 6);
    }

    /**
     *
     * @param todayliuzi 今天的六字，比如己丑壬寅癸未
     * @param shengchenbazi 生辰八字 癸亥庚子乙未壬辰
     * @param monthDate 今天的月日数值
     * @return 工作运，取值0-5
     */
    public static int calculateTodayGongZuoVal(String todayliuzi,String shengchenbazi,int monthDate){
        // Same checks and twelve-hour sum as the other calculateToday methods.
        if(todayliuzi.length() != 6 || shengchenbazi.length() != 8){
            throw new GmeException("八字信息错误");
        }
        // 今天的日干
        String todayRiTianGan = todayliuzi.substring(4,5);
        double wxSquareVal = 0.0d;
        Map<String,Double> shengchenWx = wxRate(shengchenbazi);
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"子")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"丑")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"寅")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"卯")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"辰")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"巳")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"午")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"未")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"申")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"酉")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"戌")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"亥")));

        // monthDate is the multiplier. A multiplier of 0 always gives 0, whatever the charts are.
        return  (int)((wxSquareVal * monthDate) % 6);
    }

    /**
     *
     * @param todayliuzi 今天的六字，比如己丑壬寅癸未
     * @param shengchenbazi 生辰八字 癸亥庚子乙未壬辰
     * @param curYearMonth 今天的年月数值
     * @return 健康运，取值0-5
     */
    public static int calculateTodayJianKangVal(String todayliuzi,String shengchenbazi,int curYearMonth){
        // Same checks and twelve-hour sum as the other calculateToday methods.
        if(todayliuzi.length() != 6 || shengchenbazi.length() != 8){
            throw new GmeException("八字信息错误");
        }
        // 今天的日干
        String todayRiTianGan = todayliuzi.substring(4,5);
        double wxSquareVal = 0.0d;
        Map<String,Double> shengchenWx = wxRate(shengchenbazi);
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"子")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"丑")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"寅")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"卯")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"辰")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"巳")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"午")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"未")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"申")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"酉")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"戌")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"亥")));

        // This is the same formula as calculateTodayCaiYunVal, so an equal curYearMonth and
        // yearMonth give equal results for the same charts.
        return  (int)((wxSquareVal * curYearMonth) % 6);
    }

    /**
     *
     * @param todayliuzi 今天的六字，比如己丑壬寅癸未
     * @param shengchenbazi 生辰八字 癸亥庚子乙未壬辰
     * @param curMonthDate 今天的月日数值
     * @return 人际交往，取值0-5
     */
    public static int calculateTodayRenJiVal(String todayliuzi,String shengchenbazi,int curMonthDate){
        // Same checks and twelve-hour sum as the other calculateToday methods.
        if(todayliuzi.length() != 6 || shengchenbazi.length() != 8){
            throw new GmeException("八字信息错误");
        }
        // 今天的日干
        String todayRiTianGan = todayliuzi.substring(4,5);
        double wxSquareVal = 0.0d;
        Map<String,Double> shengchenWx = wxRate(shengchenbazi);
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"子")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"丑")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"寅")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"卯")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"辰")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"巳")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"午")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"未")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"申")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"酉")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"戌")));
        wxSquareVal += calculateWxSquare(shengchenWx,wxRate(todayliuzi + getHourGanZi(todayRiTianGan,"亥")));

        // This is the same formula as calculateTodayGongZuoVal, so an equal curMonthDate and
        // monthDate give equal results for the same charts.
        return  (int)((wxSquareVal * curMonthDate) % 6);
    }

    /**
     * Sums the squared difference per element over the keys of the first map only. An element
     * present only in the second map adds nothing, so swapping the arguments can change the
     * result.
     */
    private static double calculateWxSquare(Map<String,Double> wxMap1,Map<String,Double> wxMap2){
        Iterator<Map.Entry<String,Double>> iterator1 = wxMap1.entrySet().iterator();
        double result = 0.0d;
        Map.Entry<String,Double> entry1 = null;
        Double doubleVal1 = null,doubleVal2 = null;
        while(iterator1.hasNext()){
            entry1 = iterator1.next();
            doubleVal1 = entry1.getValue();
            // A key absent from the second map counts as 0, so the first map's whole value is
            // squared.
            doubleVal2 = wxMap2.get(entry1.getKey());
            if(null == doubleVal2){
                doubleVal2 = new Double(0);
            }
            // Null values in the first map are also treated as 0 and contribute only the second
            // map's value squared.
            if(null == doubleVal1){
                doubleVal1 = new Double(0);
            }
            // Example from main: 木 (10-8)²=4, 水 (8-0)²=64, 火 (7-3)²=16, 土 (5-10)²=25 give 109.0;
            // 金, found only in wx2, is ignored.
            result +=  Math.pow(doubleVal1 - doubleVal2,2);
        }
        return result;
    }

    /**
     * Prints two sample values to standard output: the squared distance of two hand-made element
     * maps and the energy score for a fixed pair of charts.
     */
    public static void main(String[] args){
        Map<String,Double> wx1 = new HashMap<>();
        wx1.put("木",10.0);
        wx1.put("水",8.0);
        wx1.put("火",7.0);
        wx1.put("土",5.0);

        Map<String,Double> wx2 = new HashMap<>();
        wx2.put("金",19.0);
        wx2.put("木",8.0);
        wx2.put("火",3.0);
        wx2.put("土",10.0);

        System.out.println(calculateWxSquare(wx1,wx2));
        // Today's day stem here is 辛, so the twelve appended hour pillars come from the 丙 辛 column
        // of getHourGanZi, starting at 戊子; the birth chart's month branch 申 weights all its
        // elements.
        System.out.println("今日能量值:" + calculateTodayCapVal("丁酉壬子辛巳","戊辰庚申庚子癸亥"));

    }
}
