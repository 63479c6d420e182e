package codes.Alicevirtualassistant.AndroidManual.Unlined;

import android.util.Log;

import codes.Alicevirtualassistant.AndroidManual.Activities.Splash;

public class ClassMM {

    public static final String Hash = "7UbSNHvv9TTIOIb1I2pEObwgLYSnSd6bhpu30v46i3OFu1yE2k8Pz5S8Dmd7rMR/";

    private String key = Splash.P;
    private String salt = Splash.P;
    private byte[] iv = new byte[16];

    private ClassLL encryption;
    private String cryptedText;
    private String decrypText;


    public ClassMM() {
        this.encryption = ClassLL.getDefault(this.key, this.salt, this.iv);
    }


    public ClassMM(String key, String salt) {
        this.key = key;
        this.salt = salt;
        this.encryption = ClassLL.getDefault(this.key, this.salt, this.iv);
    }

    public ClassLL getEncryption() {
        return this.encryption;
    }


    public String cT(String text) {
        this.cryptedText = this.getEncryption().encryptOrNull(text);
        Log.d("alien","cryptedText  : " + this.cryptedText);
        return this.cryptedText;
    }

    // The package name is valid when the stored hash decrypts with it as key
    public boolean iMPN() {
        this.decrypText = this.getEncryption().decryptOrNull(Hash);
        return this.decrypText != null;
    }

}
