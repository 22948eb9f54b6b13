package com.TalsaRix.PhotoLab.TextFontAdapters;

/**
 * One tile of the fonts or colours strip: a colour resource id, the sample text and, for fonts,
 * the asset file name of the typeface.
 */
public class Items {
    /**
     * A colour resource id used as the tile's background, not an image.
     */
    private int image;
    private String text;
    /**
     * Asset path passed to Typeface.createFromAsset; it must name an existing font asset.
     */
    private String style;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
