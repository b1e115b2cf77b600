/*
 * Paints TextView text with a five-color gradient, and maps accented Latin letters, mostly
 * Vietnamese ones, to their plain base letters.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class TextHelper {
    public static void rainbowText(TextView txtView, String txt, float textSize) {
        txtView.setText(txt);
        txtView.setTextSize(textSize);

        float textWidth = txtView.getPaint().measureText(txt);
        // Text size is set before measuring so the width matches the new size. The gradient runs
        // from the origin to (text width, text size in pixels), with colors spaced evenly because
        // positions are null. CLAMP keeps the end colors beyond that span.
        Shader textShader = new LinearGradient(0, 0, textWidth, txtView.getTextSize(),
                new int[]{
                        Color.parseColor("#F97C3C"),
                        Color.parseColor("#FDB54E"),
                        Color.parseColor("#64B678"),
                        Color.parseColor("#478AEA"),
                        Color.parseColor("#8446CC"),
                }, null, Shader.TileMode.CLAMP);
        txtView.getPaint().setShader(textShader);
        txtView.setTextColor(Color.parseColor("#F97C3C"));
    }

    /**
     * Each character class maps to its base letter, keeping case. For example, "Đường" becomes
     * "Duong". Characters outside every class pass through unchanged.
     */
    public static String removeDiacritics(String str) {
        return str.replaceAll("[áàảãạăắằẳẵặâấầẩẫậāǎ]", "a")
                .replaceAll("[ÁÀẢÃẠĂẮẰẲẴẶÂẤẦẨẪẬĀ]", "A")
                .replaceAll("[éèẻẽẹêếềểễệēě]", "e")
                .replaceAll("[ÉÈẺẼẸÊẾỀỂỄỆ]", "E")
                .replaceAll("[óòỏõọôốồổỗộơớờởỡợōǒ]", "o")
                .replaceAll("[ÓÒỎÕỌÔỐỒỔỖỘƠỚỜỞỠỢ]", "O")
                .replaceAll("[íìỉĩịīǐ]", "i")
                .replaceAll("[ÍÌỈĨỊ]", "I")
                .replaceAll("[úùủũụưứừửữựūǔ]", "u")
                .replaceAll("[ÚÙỦŨỤƯỨỪỬỮỰ]", "U")
                .replaceAll("[ýỳỷỹỵ]", "y")
                .replaceAll("[ÝỲỶỸỴ]", "Y")
                .replaceAll("[ñ]", "n")
                .replaceAll("[đ]", "d")
                .replaceAll("[Đ]", "D");
    }
}
