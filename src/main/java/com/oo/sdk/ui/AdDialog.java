/*
 * A dialog whose layout and view ids are looked up by resource name at runtime, showing a close
 * button and a play button. Back-press and outside-touch cancelling are turned off, so the user
 * closes it with the close button. The play button only forwards to the IAdClickListener given at
 * construction and does not dismiss the dialog itself.
 */
package com.oo.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.oo.sdk.utils.IdentifierGetter;

public class AdDialog extends Dialog {

    IAdClickListener mAdClickListener;

    public AdDialog(Context context, IAdClickListener clickListener) {
        super(context);
        this.mAdClickListener = clickListener;
    }

    public AdDialog(Context context, int themeResId, IAdClickListener clickListener) {
        super(context, themeResId);
        this.mAdClickListener = clickListener;
    }

    protected AdDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, IAdClickListener clickListener) {
        super(context, cancelable, cancelListener);
        this.mAdClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and view ids are found by name through IdentifierGetter, so the host's
        // resources must provide "oo_ad_dialog", "ad_close" and "play_ad".
        setContentView(IdentifierGetter.getLayoutIndentifier(getContext(), "oo_ad_dialog"));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(IdentifierGetter.getIDIndentifier(getContext(), "ad_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(IdentifierGetter.getIDIndentifier(getContext(), "play_ad")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any constructor may receive a null listener, and in that case a play click does
                // nothing.
                if (mAdClickListener != null){
                    mAdClickListener.OnClick();
                }
            }
        });
    }

    public interface IAdClickListener{
        void OnClick();
    }
}
