/*
 * Sets up the five horizontal pickers held as static RecyclerViews on MainActivity: fonts, font
 * colours, overlays, emojis and smokes. Each setup method makes a horizontal LinearLayoutManager,
 * builds its item list from resources or the Data arrays, and attaches the matching adapter. The
 * MainActivity RecyclerView fields must be assigned before any setup method runs. The list
 * builders are separate methods, and clrs also appends to the shared color field on every call.
 */
package com.TalsaRix.PhotoLab.HelpingMaterial;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.TalsaRix.PhotoLab.EmojisAdapterSettings.Emojis_adapter;
import com.TalsaRix.PhotoLab.FontColorAdapters.FontColorAdapter;
import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.OverlyAdapterSettings.OverlyItems;
import com.TalsaRix.PhotoLab.OverlyAdapterSettings.Shapes_Adapter;
import com.TalsaRix.PhotoLab.R;
import com.TalsaRix.PhotoLab.SmokesAdapterSetting.Smoks_adapter;
import com.TalsaRix.PhotoLab.TextFontAdapters.Items;
import com.TalsaRix.PhotoLab.TextFontAdapters.TextFontAdapter;

import java.util.ArrayList;

public class RecyclerView_Workings {
    Context context;

    /**
     * The context supplies resources for the list builders and is handed to each adapter.
     */
    public RecyclerView_Workings(Context context) {
        this.context = context;
    }
   public void fonts() {
        // Each picker gets its own layout manager, because a LayoutManager can belong to only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager_Font = new LinearLayoutManager(context);
        linearLayoutManager_Font.setOrientation(LinearLayoutManager.HORIZONTAL);
        TextFontAdapter textFontAdapter = new TextFontAdapter(context, fontsArray());
        MainActivity.mFonts_RV.setLayoutManager(linearLayoutManager_Font);
        MainActivity.mFonts_RV.setAdapter(textFontAdapter);
    }

    public void fontColors() {
        LinearLayoutManager linearLayoutManager_FontColors = new LinearLayoutManager(context);
        linearLayoutManager_FontColors.setOrientation(LinearLayoutManager.HORIZONTAL);
        MainActivity.mFontColors_RV.setLayoutManager(linearLayoutManager_FontColors);
        FontColorAdapter fontColorAdapter = new FontColorAdapter(context, clrs());
        MainActivity.mFontColors_RV.setAdapter(fontColorAdapter);
    }

    public void overlays() {
        LinearLayoutManager linearLayoutManager_Overlays = new LinearLayoutManager(context);
        linearLayoutManager_Overlays.setOrientation(LinearLayoutManager.HORIZONTAL);
        MainActivity.mOverlays_RV.setLayoutManager(linearLayoutManager_Overlays);
        Shapes_Adapter shapes_adapter = new Shapes_Adapter(overlaysArray(), context);
        MainActivity.mOverlays_RV.setAdapter(shapes_adapter);
    }

    public void emojis() {
        LinearLayoutManager linearLayoutManager_Emojis = new LinearLayoutManager(context);
        linearLayoutManager_Emojis.setOrientation(LinearLayoutManager.HORIZONTAL);
        MainActivity.mEmojis_RV.setLayoutManager(linearLayoutManager_Emojis);
        Emojis_adapter emojis_adapter = new Emojis_adapter(emojisArray(), context);
        MainActivity.mEmojis_RV.setAdapter(emojis_adapter);
    }

    public void smokes() {
        LinearLayoutManager linearLayoutManager_Smokes = new LinearLayoutManager(context);
        linearLayoutManager_Smokes.setOrientation(LinearLayoutManager.HORIZONTAL);
        MainActivity.mSmokes_RV.setLayoutManager(linearLayoutManager_Smokes);
        Smoks_adapter smoks_adapter = new Smoks_adapter(smokesArray(), context);
        MainActivity.mSmokes_RV.setAdapter(smoks_adapter);
    }


    /**
     * Collects the resource ids added by clrs. It is never cleared, so calling fontColors twice
     * leaves each id in it twice.
     */
    ArrayList<Integer> color = new ArrayList<>();

    /**
     * Builds one swatch per entry of R.array.androidcolors in array order. Each swatch stores the
     * entry's resource id, not the resolved colour, which FontColorAdapter then sets as a
     * background. Keeping the order lets FontColorHolder resolve a tapped position to the same
     * colour.
     */
    ArrayList<Items>clrs(){
        ArrayList<Items>clrList=new ArrayList<>();
        final String[] colors = context
                .getResources()
                .getStringArray(R.array.androidcolors);
        for (int i = 0; i < colors.length; i++) {
            // getResourceId returns 0 for an entry that is not a resource reference, and that 0 is
            // stored as the image.
            int colour = context
                    .getResources()
                    .obtainTypedArray(R.array.androidcolors)
                    .getResourceId(i, 0);
            color.add(colour);
            Items items=new Items();
            items.setImage(colour);
            items.setText("");
            clrList.add(items);
        }

        return clrList;

    }


    /**
     * Builds 99 font entries, each with the same light card background colour and sample text
     * "Text". Only the style name differs: i = 7 gives "f7.ttf", so names run from "f0.ttf" to
     * "f98.ttf".
     */
    ArrayList<Items> fontsArray() {
        ArrayList<Items> fontsList = new ArrayList<>();

        int color=R.color.cardview_light_background;
        String txt="Text";
        // The count is fixed at 99 here, not taken from any list of available font files.
        for (int i = 0 ;i<99; i++) {
            Items items = new Items();

            items.setImage(color);
            items.setStyle("f" + i + ".ttf");
            items.setText(txt);
            fontsList.add(items);
        }
        return fontsList;
    }


    /**
     * Makes one OverlyItems per Data.imgs entry in the same order; an empty array gives an empty
     * list.
     */
    public ArrayList<OverlyItems> overlaysArray() {
        ArrayList<OverlyItems> arrayList = new ArrayList<>();
        for (int i = 0; i < Data.imgs.length; i++) {
            arrayList.add(new OverlyItems(Data.imgs[i]));
        }

        return arrayList;
    }

    /**
     * Same mapping as overlaysArray, over Data.emojis.
     */
    public ArrayList<OverlyItems> emojisArray() {
        ArrayList<OverlyItems> arrayList = new ArrayList<>();
        for (int i = 0; i < Data.emojis.length; i++) {
            arrayList.add(new OverlyItems(Data.emojis[i]));
        }

        return arrayList;
    }

    /**
     * Same mapping as overlaysArray, over Data.smokesArray.
     */
    public ArrayList<OverlyItems> smokesArray() {
        ArrayList<OverlyItems> arrayList = new ArrayList<>();
        for (int i = 0; i < Data.smokesArray.length; i++) {
            arrayList.add(new OverlyItems(Data.smokesArray[i]));
        }

        return arrayList;
    }
}
