/*
 * Loads the guide list from a bundled JSON asset and hands it over synchronously. getGuides reads
 * the whole stream into memory, parses it as one array and turns each object into a Content, then
 * calls the callback on the caller's thread before returning. Any read or parse failure leaves the
 * list empty rather than partial.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the guides from assets/guides.json, an array of objects with "name", "text" and "text2".
 */
public class ContentAPI {
    public static final String TAG = ContentAPI.class.getSimpleName();

    public interface GuidesCallback {
        void onGuides(List<Content> guides);
    }

    private final Context context;

    public ContentAPI(Context context) {
        this.context = context;
    }

    /**
     * Hands the guides to the callback; a file that cannot be read or parsed gives an empty list.
     */
    public void getGuides(GuidesCallback callback) {
        List<Content> guides = new ArrayList<>();
        try (InputStream in = context.getAssets().open("guides.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4 KB chunks until read returns -1, writing only the n bytes each read
            // filled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
            for (int i = 0; i < array.length(); i++) {
                JSONObject guide = array.getJSONObject(i);
                guides.add(new Content(guide.getString("name"), guide.getString("text"), guide.getString("text2")));
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "getGuides: ", e);
            // Clearing drops any guides parsed before a bad element, so the callback gets all or
            // nothing: a missing "text2" in the third object yields an empty list, not two guides.
            guides.clear();
        }
        callback.onGuides(guides);
    }
}
