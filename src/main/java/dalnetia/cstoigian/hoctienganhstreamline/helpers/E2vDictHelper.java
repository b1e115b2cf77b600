/*
 * Turns a raw dictionary entry from getMeaning into display HTML, or pulls out its first plain
 * meaning. Each trimmed entry line is matched by its leading marker: '@' for headword and
 * phonetic, '*' for part of speech, '-' for meaning, '+refer:' for a cross-reference, '=' for an
 * example with its translation after '+', and '!' for a variation list split on '_'. The markup
 * holds onclick calls to Android.pronounce and Android.triggerSearch, so the page showing it needs
 * a script object named Android.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.util.HashMap;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;

public class E2vDictHelper extends DictHelper {

    /**
     * Constructors without a service argument pass "eng_vni" to DictHelper; the others pass the
     * caller's service on unchanged.
     */
    public E2vDictHelper(Context context, String env) {
        super(context, "eng_vni", env);
    }

    public E2vDictHelper(Context context, String service, String env) {
        super(context, service, env);
    }

    public E2vDictHelper(Context context, String env, HashMap<String, String> wordIndex) {
        super(context, "eng_vni", env, wordIndex);
    }

    public E2vDictHelper(Context context, String service, String env, HashMap<String, String> wordIndex) {
        super(context, service, env, wordIndex);
    }

    @Override
    public String getFormattedMeaning(String key) {
        String data = getMeaning(key);
        // A missing entry gives a bold not-found message in the language read from ConfigHelper,
        // not empty markup.
        if (data == null)
            return String.format("<b>%s</b>", StringResource.get(new ConfigHelper(context).getLanguage(), "meaning_not_found"));

        data = data.trim();

        StringBuilder result = new StringBuilder();

        // Each line is tested against every marker in turn, and a line that starts with none of
        // them adds nothing to the output.
        String[] lines = data.split("\n");
        for (String vLine : lines) {
            if (vLine.startsWith("@")) {//word & phone
                // For example, "@cat /kæt/" gives word "cat" and phone "/kæt/". With no slash, the
                // whole rest of the line is the word and the phone is empty.
                int cut = vLine.indexOf('/');
                String word = cut == -1 ? vLine.substring(1) : vLine.substring(1, cut);
                word = word.trim();
                String phone = cut == -1 ? "" : vLine.substring(cut);

                result.append(String.format("<b style='color:%s;font-size:large;'>%s</b> ", "#FF0000", word));
                result.append(String.format("<span style='color:%s'>%s</span> ", "#008000", phone));
                // An apostrophe in the word is escaped for the single-quoted JavaScript string.
                result.append(String.format("<button onclick=\"Android.pronounce('%s');\">🔊</button><br/>", word.replace("'", "\\'")));
            }
            if (vLine.startsWith("*")) {//part of speech
                String val = vLine.substring(1).trim();
                result.append(processKind(val));
            }
            if (vLine.startsWith("-")) {//meaning
                String val = vLine.substring(1).trim();

                result.append(String.format("<span style='color:%s;'>• %s</span><br/>", "#A0522D", val));
            }
            // substring(7) skips the seven characters of "+refer:". The link's own text is what
            // goes to triggerSearch, so the shown word is the one searched.
            if (vLine.startsWith("+refer:")) {//refer
                String val = vLine.substring(7).trim();

                result.append(String.format("<span style='color:%s;'>👉 xem: ", "#FF1493"));
                result.append(String.format("<a href='#' onclick='Android.triggerSearch(this.innerText);'>%s</a></span><br/>", val));
            }
            if (vLine.startsWith("=")) {//example
                int cut = vLine.indexOf("+");
                String example = cut == -1 ? vLine.substring(1) : vLine.substring(1, cut);
                example = example.trim();
                String translation = cut == -1 ? "" : vLine.substring(cut + 1);
                translation = translation.trim();

                result.append(String.format("<span style='color:%s;'>&nbsp;&nbsp;&nbsp;%s</span><br/>", "#0000FF", example));
                result.append(String.format("<span style='font-style:italic;color:%s;'>&nbsp;&nbsp;&nbsp;%s</span><br/>", "#4682B4", translation));
            }
            if (vLine.startsWith("!")) {//variation
                result.append(processVariation(vLine.substring(1)));
            }
        }

        return result.toString();
    }

    /**
     * Only the first comma splits. The note is trimmed but the kind is not, so a space before the
     * comma stays in the bold part.
     */
    private String processKind(String val) {
        StringBuilder result = new StringBuilder();

        //write kind (bold, black, underline)
        if (val.contains(",")) {//Exmaple:* ngoại, bổ
            int cut = val.indexOf(",");
            String kind = val.substring(0, cut);
            String note = val.substring(cut + 1).trim();

            result.append(String.format("<b style='color:black;font-style:italic;text-decoration:underline;'>%s</b>", kind));
            result.append(String.format(" <span style='font-size:small;'>(%s)</span><br/>", note));
        } else {//Example:* ngoại động
            result.append(String.format("<b style='color:black;font-style:italic;text-decoration:underline;'>%s</b><br/>", val));
        }
        return result.toString();
    }

    /**
     * Each '_'-separated part is styled by its first character: '/' in green as a phonetic, '(' in
     * brown, and anything else in bold with a bullet. For example, "ran_/ræn/" gives a bulleted
     * "ran" and then a green "/ræn/". The whole list ends in one line break.
     */
    private String processVariation(String val) {
        StringBuilder result = new StringBuilder();

        String[] parts = val.split("_");
        for (String part : parts) {
            if (part.startsWith("/")) {
                result.append(String.format("<span style='color:%s;'>%s</span> ", "#008000", part));
            } else if (part.startsWith("(")) {
                result.append(String.format("<span style='color:%s;'>%s</span> ", "#A52A2A", part));
            } else {
                result.append(String.format("<span style='color:%s;font-weight:bold;'>‣ %s</span> ", "#FF4500", part));
            }
        }
        result.append("<br/>");

        return result.toString();
    }

    @Override
    public String getFirstMeaning(String key) {
        String data = getMeaning(key);
        if (data == null)
            return null;

        String[] lines = data.trim().split("\n");
        for (String line : lines) {
            if (line.startsWith("-")) {
                return line.substring(1).trim();
            }
        }
        return null;
    }
}
