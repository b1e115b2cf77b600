/*
 * Formats "eng_hin" dictionary entries whose first line has the form headword /pronunciation/
 * <parts of speech>. The formatted view shows the headword, the lower-cased parts of speech, a
 * pronounce button and the pronunciation, then one HTML line for each remaining entry line.
 * getFirstMeaning returns the second line.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;

public class E2hDictHelper extends DictHelper {

    public E2hDictHelper(Context context, String env) {
        super(context, "eng_hin", env);
    }

    public E2hDictHelper(Context context, String env, HashMap<String, String> wordIndex) {
        super(context, "eng_hin", env, wordIndex);
    }

    @Override
    public String getFormattedMeaning(String word) {
        String data = getMeaning(word);

        if (data == null) {
            // An unknown word yields, in bold, the text StringResource holds under
            // "meaning_not_found" for the language ConfigHelper reports.
            return String.format("<b>%s</b>", StringResource.get(new ConfigHelper(context).getLanguage(), "meaning_not_found"));
        }

        StringBuilder content = new StringBuilder();
        String[] lines = data.split("\n");

        // For the first line "run /rʌn/ <VERB>", the groups are "run", "rʌn" and "VERB", shown as
        // "(verb)".
        Pattern pattern = Pattern.compile("(.*) \\/(.*)\\/ <(.*)>");
        Matcher matcher = pattern.matcher(lines[0]);

        // If the first line does not match, nothing is appended and the result is an empty string.
        if (matcher.matches()) {
            String headword = matcher.group(1);
            String pronunciation = matcher.group(2);
            String partsOfSpeech = matcher.group(3);
            if (partsOfSpeech == null) {
                partsOfSpeech = "";
            }
            partsOfSpeech = partsOfSpeech.toLowerCase();
            content.append(String.format("<b style='font-size:large;color:%s;'>%s</b> <sup><b><i>(%s)</i></b></sup> ", "#FF0000", headword, partsOfSpeech));

            // Button pronounce
            content.append(String.format("<button onclick=\"Android.pronounce('%s');\">\uD83D\uDD0A</button><br/>", headword.replace("'", "\\'")));

            // IPA
            content.append(String.format("<span style='color:%s;font-size:small;'>/%s/</span><br/>", "#008000", pronunciation));
            for (int i = 1; i < lines.length; i++) {
                String line = lines[i].trim();

                // Ví dụ
                if (line.startsWith("\"")) {
                    content.append(String.format("<span style='color:%s;'>%s</span><br/>", "#0000FF", line));
                } else {
                    content.append(String.format("<span style='color:%s;'>• %s</span><br/>", "#A0522D", line));
                }
            }
        }

        return content.toString();
    }

    @Override
    public String getFirstMeaning(String word) {
        String data = getMeaning(word);
        if (data == null) {
            return null;
        }

        // Takes the second line with its leading list number removed; an entry of one line throws.
        return data.split("\n")[1].replaceAll("^\\d+\\. ?", "");
    }

}
