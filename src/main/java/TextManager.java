/*
* Singleton example
* */
public class TextManager {
    public String text = "123";

    /**
     * Created once at class load, so every getTextManager caller shares one text.
     */
    private static TextManager textManager = new TextManager();

    private TextManager() {}

    public static TextManager getTextManager() {
        return textManager;
    }
}
