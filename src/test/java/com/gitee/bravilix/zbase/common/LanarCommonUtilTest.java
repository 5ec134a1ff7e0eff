/*
 * Pins LanarCommonUtil's lookups, weights, daily values and star maps to fixed inputs. It also
 * records how each method treats unknown input: string lookups return "", taohua returns null,
 * getFiveFate returns {"", null} and getDiZhiWxVal returns an empty map. Charts that are null or
 * too short, and a seven-character today string, raise GmeException instead.
 */
package com.gitee.bravilix.zbase.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.gitee.bravilix.zbase.framework.GmeException;

public class LanarCommonUtilTest {

    /**
     * Eight-character chart shared by the weight, star and demo tests.
     */
    private static final String BAZI = "戊辰庚申庚子癸亥";

    @Test
    public void stemAndBranchLookups() {
        assertEquals("海中金", LanarCommonUtil.wuxingnaying("甲子"));
        assertEquals("海中金", LanarCommonUtil.wuxingnaying("乙丑"));
        // A pair that is not in the table gives "" rather than an exception.
        assertEquals("", LanarCommonUtil.wuxingnaying("甲丑"));
        // The result always has three slots; unused ones are null.
        assertArrayEquals(new String[]{"丁", "己", null}, LanarCommonUtil.dizhizhanggan("午"));
        assertEquals("长", LanarCommonUtil.shengwang("甲", "亥"));
        assertEquals("", LanarCommonUtil.shengwang("X", "亥"));
        // Argument order does not matter for xianghai in this pair, and a branch paired with
        // itself is false.
        assertTrue(LanarCommonUtil.xianghai("子", "未"));
        assertTrue(LanarCommonUtil.xianghai("未", "子"));
        assertFalse(LanarCommonUtil.xianghai("子", "子"));
        assertTrue(LanarCommonUtil.xiangxing("子", "卯"));
        assertTrue(LanarCommonUtil.xiangxing("卯", "子"));
        // For xiangxing a branch paired with itself can be true or false, depending on the branch.
        assertTrue(LanarCommonUtil.xiangxing("辰", "辰"));
        assertFalse(LanarCommonUtil.xiangxing("子", "子"));
        assertEquals("阳", LanarCommonUtil.yinyang("子"));
        assertEquals("阴", LanarCommonUtil.yinyang("丑"));
        assertEquals("阴", LanarCommonUtil.tianganyinyang("癸"));
        assertEquals("金", LanarCommonUtil.tianganwuxing("庚"));
        assertEquals("土", LanarCommonUtil.dizhiwuxing("辰"));
        assertEquals("亥", LanarCommonUtil.getDiZhiByNum(12));
        // An argument of 13 still yields a value instead of failing.
        assertEquals("辰", LanarCommonUtil.getDiZhiByNum(13));
        assertEquals("23:00-00:59", LanarCommonUtil.getTimeStrByNum(1));
        // 0 maps to the string below, not to the first slot returned for 1.
        assertEquals("07:00-08:59", LanarCommonUtil.getTimeStrByNum(0));
    }

    @Test
    public void tenGodsAreSeenFromTheDayStem() {
        assertEquals("食神", LanarCommonUtil.tianganshishen("甲", "丙"));
        // Swapping the arguments gives a different answer, so the order of the stems matters.
        assertEquals("偏印", LanarCommonUtil.tianganshishen("丙", "甲"));
        assertEquals("七杀", LanarCommonUtil.tianganshishen("甲", "庚"));
        assertEquals("", LanarCommonUtil.tianganshishen("X", "甲"));
    }

    @Test
    public void hourPillar() {
        assertEquals("丙子", LanarCommonUtil.getHourGanZi("庚", "子"));
        // An unknown hour branch gives "".
        assertEquals("", LanarCommonUtil.getHourGanZi("庚", "X"));
    }

    @Test
    public void taohuaWenchangGeneralAndFate() {
        // Takes a four-element array; when none of its entries is known the result is null.
        assertEquals("酉", LanarCommonUtil.taohua(new String[]{"午", "午", "子", "午"}));
        assertNull(LanarCommonUtil.taohua(new String[]{"", "", "X", ""}));
        assertEquals("文昌位:东南", LanarCommonUtil.wenchangwei("2024"));
        assertEquals("金办大将军", LanarCommonUtil.tianshui("甲子"));
        assertEquals("", LanarCommonUtil.tianshui("甲丑"));
        String[] fate = LanarCommonUtil.getFiveFate("庚");
        assertEquals("金", fate[0]);
        assertTrue(fate[1].startsWith("优点：意志果断"));
        // Unknown input yields "" in the first slot and null in the second.
        assertArrayEquals(new String[]{"", null}, LanarCommonUtil.getFiveFate("X"));
    }

    @Test
    public void elementWeights() {
        // Only four keys are present for this chart, and doubles are compared with a 1e-9
        // tolerance.
        Map<String, Double> wx = LanarCommonUtil.wxRate(BAZI);
        assertEquals(4, wx.size());
        assertEquals(1.5, wx.get("土"), 1e-9);
        assertEquals(3.078, wx.get("金"), 1e-9);
        assertEquals(3.84, wx.get("水"), 1e-9);
        assertEquals(0.636, wx.get("木"), 1e-9);
        // The stem weight comes back as a string array of {element, weight text}.
        assertArrayEquals(new String[]{"木", "1.2"}, LanarCommonUtil.getTianGanWxVal("甲", "子"));
        Map<String, Double> chou = LanarCommonUtil.getDiZhiWxVal("丑", "子");
        assertEquals(0.36, chou.get("水"), 1e-9);
        assertEquals(0.2, chou.get("金"), 1e-9);
        assertEquals(0.5, chou.get("土"), 1e-9);
        assertTrue(LanarCommonUtil.getDiZhiWxVal("丑", "X").isEmpty());
    }

    @Test
    public void shortOrEmptyChartIsRejected() {
        // A seven-character chart and a null chart fail with the same message.
        for (String bad : new String[]{"戊辰庚申庚子癸", null}) {
            try {
                LanarCommonUtil.wxRate(bad);
                fail("GmeException expected");
            } catch (GmeException e) {
                assertEquals("生辰八字错误", e.getMessage());
            }
        }
    }

    @Test
    public void dailyValues() {
        // Six characters; the seven-character form is rejected in sevenCharacterTodayIsRejected.
        String today = "丁酉壬子辛巳";
        // The energy value is pinned exactly, while the other daily values below are only checked
        // to lie between 0 and 5 inclusive.
        assertEquals(89, LanarCommonUtil.calculateTodayCapVal(today, BAZI));
        int[] values = {
                LanarCommonUtil.calculateTodayTaoHuaVal(today, BAZI, 2024),
                LanarCommonUtil.calculateTodayCaiYunVal(today, BAZI, 202412),
                LanarCommonUtil.calculateTodayGongZuoVal(today, BAZI, 1218),
                LanarCommonUtil.calculateTodayJianKangVal(today, BAZI, 202412),
                LanarCommonUtil.calculateTodayRenJiVal(today, BAZI, 1218)};
        for (int value : values) {
            assertTrue(value >= 0 && value <= 5);
        }
    }

    @Test(expected = GmeException.class)
    public void sevenCharacterTodayIsRejected() {
        LanarCommonUtil.calculateTodayCapVal("己丑壬寅癸未X", "癸亥庚子乙未壬辰");
    }

    @Test
    public void fourPillarStars() {
        // The map goes from star name to pillar label; a chart with no such stars gives an empty
        // map rather than null.
        assertEquals(map("文昌贵人", "时柱", "禄神", "月柱"), LanarCommonUtil.getGoodSiZhuShenSha(BAZI));
        assertEquals(Collections.emptyMap(), LanarCommonUtil.getBadSiZhuShenSha(BAZI));
        assertEquals(map("天乙贵人", "月柱"), LanarCommonUtil.getGoodSiZhuShenSha("癸亥庚子乙未壬辰"));
        assertEquals(map("桃花", "月柱"), LanarCommonUtil.getBadSiZhuShenSha("癸亥庚子乙未壬辰"));
        assertEquals(Collections.emptyMap(), LanarCommonUtil.getGoodSiZhuShenSha("癸卯乙卯甲午乙亥"));
        // A star found in several pillars lists them joined by commas, in year-then-month order.
        Map<String, String> bad = map("羊刃", "年柱,月柱", "桃花", "年柱,月柱");
        bad.put("劫煞", "时柱");
        assertEquals(bad, LanarCommonUtil.getBadSiZhuShenSha("癸卯乙卯甲午乙亥"));
    }

    @Test(expected = GmeException.class)
    public void starsOfAShortChartAreRejected() {
        // A four-character chart is rejected.
        LanarCommonUtil.getBadSiZhuShenSha("癸卯乙卯");
    }

    @Test
    public void demoPrintsItsValues() {
        // System.out is swapped for a buffer and restored in finally, so later tests print
        // normally even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(buffer, true));
            LanarCommonUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // \R splits on any line-break style, so the check holds on every platform.
        String[] lines = buffer.toString().split("\\R");
        assertEquals("109.0", lines[0]);
        assertTrue(lines[1].endsWith(":89"));
    }

    /**
     * Reads alternating key and value arguments; an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
