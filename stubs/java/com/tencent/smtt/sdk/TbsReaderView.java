// Stand-in for the Tencent X5 browser engine's TbsReaderView (com.tencent.tbs:tbssdk), the document
// viewer of the X5 core, which cannot load here: a plain view that names the document it was given
// (file name, type and size) instead of rendering its pages.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView textView;
    private String fileType = "";

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        textView.setPadding(32, 32, 32, 32);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Readies the viewer for a file type ("pdf", "docx", ...); true when it can show that type. */
    public boolean preOpen(String fileType, boolean isDownload) {
        this.fileType = fileType;
        // Always true here, for any type; the X5 viewer returns false for a type it cannot open.
        return true;
    }

    /** Opens the file at "filePath"; "tempPath" is the viewer's work folder (unused here). */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        textView.setText(file.getName() + "\n" + fileType + ", " + file.length() + " bytes");
    }

    public void onStop() {
    }
}
