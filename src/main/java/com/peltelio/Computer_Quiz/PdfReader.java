/*
 * Opens a tense PDF in an external viewer. The NAME extra plus ".pdf" is matched, ignoring case,
 * against the files at the root of the app's assets. The match is copied to the root of external
 * storage, and an ACTION_VIEW intent for that file with type application/pdf is started. The
 * activity finishes once a viewer starts, and shows a toast if no app can open it.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfReader extends Activity {
    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammer);
        fileName = this.getIntent().getStringExtra("NAME");
        if (!new File("/assets/" + fileName + ".pdf").exists()) {
            CopyAssetsbrochure();
        }
        File file = new File(Environment.getExternalStorageDirectory(), fileName + ".pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required here because the intent is started from the application context
        // rather than from this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getApplicationContext().startActivity(intent);
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(PdfReader.this, "NO Pdf Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    // Copies the matching PDF from the assets to external storage so a viewer can open it
    private void CopyAssetsbrochure() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        // Only the first asset whose name matches is copied. break ends the loop after a
        // successful copy, while a failed copy is logged and the loop goes on.
        for (int i = 0; i < files.length; i++) {
            if (files[i].equalsIgnoreCase(fileName+".pdf")) {
                try {
                    InputStream in = assetManager.open(files[i]);
                    OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/" + files[i]);
                    copyFile(in, out);
                    in.close();
                    out.flush();
                    out.close();
                    break;
                } catch (Exception e) {
                    Log.e("tag", e.getMessage());
                }
            }
        }
    }

    private void copyFile(InputStream in, OutputStream out)
            throws IOException {
        // Copies 1024 bytes at a time until read returns -1 at the end of the stream. Only the
        // bytes actually read are written, so a short last chunk is not padded. Closing both
        // streams is left to the caller.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
