/*
 * Checks the HTML each dictionary helper makes from the shipped dictionary entries, building
 * helpers directly on the application context instead of through the screens. Each test asserts
 * fragments for known headwords, such as colours, pronunciation links, word classes, examples and
 * cross-reference links, along with the first-meaning lookups and null for words with no entry.
 * Base64Helper is checked on its own, reading multi-digit values with the most significant digit
 * first.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import dalnetia.cstoigian.hoctienganhstreamline.helpers.Base64Helper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2eDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2hDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2rDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2vDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.V2eDictHelper;

/**
 * The line rules of each dictionary's entries, on the shipped dictionaries.
 */
public class DictionaryRulesTest extends AppTestBase {
    /**
     * The Robolectric application, shared by every helper built below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void base64DigitsReadMostSignificantFirst() {
        // Digits follow the Base64 alphabet, A = 0 and / = 63; BA is 1 × 64 + 0 = 64 and CS is 2 ×
        // 64 + 18 = 146, S being digit 18.
        assertEquals(0, Base64Helper.getDecimalValue("A"));
        assertEquals(64, Base64Helper.getDecimalValue("BA"));
        assertEquals(2 * 64 + 18, Base64Helper.getDecimalValue("CS"));
        assertEquals(63, Base64Helper.getDecimalValue("/"));
    }

    @Test
    public void englishVietnameseLineKinds() {
        E2vDictHelper helper = new E2vDictHelper(context, "android");
        String hello = helper.getFormattedMeaning("hello");
        // Head lines put the headword in bold with its IPA in green and a pronounce link;
        // word-class lines are underlined, meanings start with a bullet, and each example is
        // followed by its italic blue translation on the next line.
        assertTrue(hello.contains(">hello</b> <span style='color:#008000'>/həˈləʊ/</span>"));
        assertTrue(hello.contains("Android.pronounce('hello')"));
        assertTrue(hello.contains("text-decoration:underline;'>thán từ</b><br/>"));
        assertTrue(hello.contains("• xin chào</span>"));
        assertTrue(hello.contains("&nbsp;hello, how are you?</span><br/><span style='font-style:italic;color:#4682B4;'>&nbsp;&nbsp;&nbsp;xin chào, bạn có khỏe không?"));
        String go = helper.getFormattedMeaning("go");
        // Inflected forms start with ‣ and carry their own IPA and a brown label such as quá khứ.
        assertTrue(go.contains("‣ went</span> <span style='color:#008000;'>/went/</span> <span style='color:#A52A2A;'>(quá khứ)</span>"));
        // A see-also line becomes a triggerSearch link on the target word.
        assertTrue(helper.getFormattedMeaning("home").contains("👉 xem: <a href='#' onclick='Android.triggerSearch(this.innerText);'>house</a>"));
        assertEquals("cầm, lấy", helper.getFirstMeaning("take"));
        // The short form puts the headword in an h1ghl1ght element that searches on click, then a
        // colon and the first meaning.
        assertTrue(helper.getFormattedFirstMeaning("take").endsWith("this.innerText)'>take</h1ghl1ght>: cầm, lấy<br/>"));
        assertNull(helper.getFirstMeaning("qwerty"));
        // The Vietnamese–English helper looks up Vietnamese headwords the same way.
        assertEquals("friend", new V2eDictHelper(context, "android").getFirstMeaning("bạn"));
    }

    @Test
    public void englishEnglishHeadLinesLinksAndReferences() {
        E2eDictHelper helper = new E2eDictHelper(context, "android");
        // First meanings here can carry surrounding spaces, hence the trim.
        assertEquals("a learner who is enrolled in an educational institution", helper.getFirstMeaning("student").trim());
        assertEquals("a building in which a family lives", helper.getFirstMeaning("house").trim());
        assertNull(helper.getFirstMeaning("hi"));
        // A word with no entry gives null and hasMeaning false.
        assertFalse(helper.hasMeaning("hi"));
        String house = helper.getFormattedMeaning("house");
        assertTrue(house.startsWith("<b style='font-size:large;color:#FF0000;'>house</b> "));
        // Further senses start on a new line with a green ↪ and their word class, such as v for
        // the verb sense of house.
        assertTrue(house.contains("<br/><b style='color:#008000'>↪</b>      v : to provide"));
        assertTrue(house.contains(">home</a>"));
    }

    @Test
    public void hindiAndRussianHeadAndMeaningLines() {
        E2hDictHelper hindi = new E2hDictHelper(context, "android");
        assertEquals("किताब", hindi.getFirstMeaning("book"));
        String book = hindi.getFormattedMeaning("book");
        // Hindi head lines show the word class in bold italic superscript, the IPA, and the
        // headword quoted in blue.
        assertTrue(book.contains(">book</b> <sup><b><i>(noun)</i></b></sup>"));
        assertTrue(book.contains("/bʊk/</span>"));
        assertTrue(book.contains("color:#0000FF;'>\"book\"</span>"));
        E2rDictHelper russian = new E2rDictHelper(context, "android");
        assertEquals("книга", russian.getFirstMeaning("book"));
        // Russian meanings are numbered after the bullet.
        assertTrue(russian.getFormattedMeaning("book").contains("• 1. книга</span>"));
    }
}
