package codes.Alicevirtualassistant.AndroidManual.Unlined;

import codes.Alicevirtualassistant.AndroidManual.BuildConfig;

/**
 * Hides a text as upper-case hex of its AES encryption under a key made from the application id and
 * version name.
 * This build carries no decoder: getStrings always throws.
 */
public class ClassDex {

    public static String setStrings(String text) throws Exception {
        ClassLL cipher = ClassLL.getDefault(BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, new byte[16]);
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.encrypt(text)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    public static String getStrings(String text) throws Exception {
        throw new Exception("this build carries no decoder");
    }
}
