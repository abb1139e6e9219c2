/*
 * Shows a dialog built from a layout looked up by name and reports the user's choice through
 * AgreementListener. Agree dismisses the dialog before calling agree(). Disagree calls disagree()
 * and leaves the dialog open.
 */
package com.oo.sdk.commonlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.oo.sdk.utils.IdentifierGetter;

/**
 * 隐私协议弹窗: 同意后关闭, 不同意时留在弹窗
 */
public class DialogAgreement {

    public static void show(Activity activity, final AgreementListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(IdentifierGetter.getLayoutIndentifier(activity, "dialog_agreement_privacy_show"));
        // The back key cannot cancel the dialog, so only the agree button closes it.
        dialog.setCancelable(false);
        dialog.findViewById(IdentifierGetter.getIDIndentifier(activity, "btn_agree")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.agree();
            }
        });
        dialog.findViewById(IdentifierGetter.getIDIndentifier(activity, "btn_disagree")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up, so the user can still press agree later.
                listener.disagree();
            }
        });
        dialog.show();
    }

    public interface AgreementListener {
        void agree();

        void disagree();
    }
}
