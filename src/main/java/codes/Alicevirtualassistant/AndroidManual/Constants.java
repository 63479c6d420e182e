package codes.Alicevirtualassistant.AndroidManual;

import java.util.List;

public class Constants {
    /**
     * Element 0 holds the guides ContentList loaded; ContentDetails reads them from there by index.
     */
    @SuppressWarnings("unchecked")
    public static final List<Content>[] guides = new List[1];
}
