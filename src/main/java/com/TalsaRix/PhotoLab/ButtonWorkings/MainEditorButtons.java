/*
 * Turns six toolbar views into a tab bar. Each click shows its own panel among MainActivity's
 * static layouts and hides the others. It then paints the clicked view orange and the other five
 * in buttonsColor, so one view at a time carries the highlight. Text opens the text dialog instead
 * of a panel. Save hides the sticker view's border and icons and starts the Save task. All state
 * lives in MainActivity's static fields, which must be assigned before any of these clicks can
 * run.
 */
package com.TalsaRix.PhotoLab.ButtonWorkings;

import android.content.Context;
import android.view.View;

import com.TalsaRix.PhotoLab.HelpingMaterial.Save;
import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.R;

public class MainEditorButtons {

    Context context;

    public MainEditorButtons(Context context) {
        this.context = context;
    }

    /**
     * Each setOnClickListener call replaces any earlier listener on that view, so calling this
     * again with the same views rewires rather than stacks handlers. The views are final because
     * the anonymous listeners capture them.
     */
    public void mainEditorButtons(final View addText, final View addFilters, final View addOverlays, final View emojis, final View mAddSmokes, final View mSave) {

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mTextOptionsLay is not hidden here: if it was visible it stays visible.
                // Otherwise the dialog's Add handler is what makes it visible, after a sticker
                // exists.
                new AddTextWorkings(context).textDialog();
                MainActivity.mThumbnails.setVisibility(View.GONE);
                MainActivity.mOverlaysLay.setVisibility(View.GONE);
                MainActivity.mEmojisLay.setVisibility(View.GONE);
                MainActivity.mSmokesLay.setVisibility(View.GONE);



                // Each handler repeats the same six-line pattern with orange on its own view only.
                // Adding a seventh button means adding a line to every handler to keep one
                // highlight.
                addText.setBackgroundColor(context.getResources().getColor(R.color.orange));
                addFilters.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addOverlays.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                emojis.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mAddSmokes.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mSave.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
            }
        });

        addFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mThumbnails is the panel this filters button reveals; all four other panels,
                // including text options, are hidden.
                MainActivity.mThumbnails.setVisibility(View.VISIBLE);
                MainActivity.mTextOptionsLay.setVisibility(View.GONE);
                MainActivity.mOverlaysLay.setVisibility(View.GONE);
                MainActivity.mEmojisLay.setVisibility(View.GONE);
                MainActivity.mSmokesLay.setVisibility(View.GONE);



                addText.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addFilters.setBackgroundColor(context.getResources().getColor(R.color.orange));
                addOverlays.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                emojis.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mAddSmokes.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mSave.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
            }
        });

        addOverlays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the overlays panel and hides the other four. Unlike the text handler, this
                // one also hides mTextOptionsLay.
                MainActivity.mOverlaysLay.setVisibility(View.VISIBLE);
                MainActivity.mThumbnails.setVisibility(View.GONE);
                MainActivity.mTextOptionsLay.setVisibility(View.GONE);
                MainActivity.mEmojisLay.setVisibility(View.GONE);
                MainActivity.mSmokesLay.setVisibility(View.GONE);



                addText.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addFilters.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addOverlays.setBackgroundColor(context.getResources().getColor(R.color.orange));
                emojis.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mAddSmokes.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mSave.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
            }
        });

        emojis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the emoji panel and hides the rest. Order does not matter because each
                // call touches a distinct view.
                MainActivity.mEmojisLay.setVisibility(View.VISIBLE);
                MainActivity.mOverlaysLay.setVisibility(View.GONE);
                MainActivity.mThumbnails.setVisibility(View.GONE);
                MainActivity.mTextOptionsLay.setVisibility(View.GONE);
                MainActivity.mSmokesLay.setVisibility(View.GONE);




                addText.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addFilters.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addOverlays.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                emojis.setBackgroundColor(context.getResources().getColor(R.color.orange));
                mAddSmokes.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mSave.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
            }
        });

        mAddSmokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.mEmojisLay.setVisibility(View.GONE);
                MainActivity.mOverlaysLay.setVisibility(View.GONE);
                MainActivity.mThumbnails.setVisibility(View.GONE);
                MainActivity.mTextOptionsLay.setVisibility(View.GONE);
                // The smokes panel is made visible last, after the four hides; the result is the
                // same as showing it first.
                MainActivity.mSmokesLay.setVisibility(View.VISIBLE);



                addText.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addFilters.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addOverlays.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                emojis.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mAddSmokes.setBackgroundColor(context.getResources().getColor(R.color.orange));
                mSave.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
            }
        });

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Border and icons are switched off and a redraw is requested before the save task
                // starts, so the next draw of the sticker view leaves them out. Nothing here
                // switches them back on.
                MainActivity.stickerView.showBorder = false;
                MainActivity.stickerView.showIcons = false;
                MainActivity.stickerView.invalidate();
                // The save task finishes the activity once the picture is saved; if the save
                // fails, the editor stays open with its work.
                new Save(MainActivity.mSaveLayout, context).execute();



                // Save takes the orange highlight like a tab, though it opens no panel. The panels
                // stay as they were.
                addText.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addFilters.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                addOverlays.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                emojis.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mAddSmokes.setBackgroundColor(context.getResources().getColor(R.color.buttonsColor));
                mSave.setBackgroundColor(context.getResources().getColor(R.color.orange));
            }
        });

    }
}
