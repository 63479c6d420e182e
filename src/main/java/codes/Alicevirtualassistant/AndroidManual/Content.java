/*
 * Immutable holder for one guide: the constructor fixes the name and both texts, and the getters
 * return them as given, so a list built by ContentAPI can be read by any screen without being
 * changed.
 */
package codes.Alicevirtualassistant.AndroidManual;

/**
 * One guide: its name and its two texts.
 */
public class Content {
    private final String guideName;
    private final String guideText;
    private final String guideText2;

    public Content(String guideName, String guideText, String guideText2) {
        this.guideName = guideName;
        this.guideText = guideText;
        this.guideText2 = guideText2;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getGuideText() {
        return guideText;
    }

    public String getGuideText2() {
        return guideText2;
    }
}
