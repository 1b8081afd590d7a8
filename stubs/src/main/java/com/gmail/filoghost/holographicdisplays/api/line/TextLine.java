// Stand-in for the HolographicDisplays API's TextLine: a hologram line that shows text.
package com.gmail.filoghost.holographicdisplays.api.line;

public class TextLine implements HologramLine {

    private String text;

    public TextLine(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
