/*
 * Turns a big-endian base-64 numeral into an int, each digit valued by its index in the standard
 * Base64 alphabet: "BA" gives 1*64 + 0 = 64.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

public class Base64Helper {

    public static int getDecimalValue(String val)
    {
        // Đổi số Base64 về số thập phân
        int len = val.length();
        int num = 0;

        for (int i = 0; i < len; i++)
            num += (int) Math.pow(64,len-i-1) * "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(val.charAt(i));

        return num;
    }

}
