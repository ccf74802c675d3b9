// Stand-in for the Tencent COS XML SDK: stores each uploaded object under a local folder and reports the result.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import standin.StandInHttp;

/**
 * The store is the folder in the system property selrelor.cos.dir, or "cos" in the app's cache
 * folder. An object goes to &lt;store&gt;/&lt;bucket&gt;/&lt;cosPath&gt;, and its access address
 * is /cos/&lt;bucket&gt;/&lt;cosPath&gt; at the backend (selrelor.backend), which serves that
 * folder. As with the service, the listener is answered on a worker thread.
 */
public class CosXmlService {
    private final File root;

    public CosXmlService(Context context) {
        String dir = System.getProperty("selrelor.cos.dir");
        root = dir != null ? new File(dir) : new File(context.getCacheDir(), "cos");
    }

    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    putObject(request);
                } catch (IOException e) {
                    listener.onFail(request, new CosXmlClientException("upload failed: " + e.getMessage(), e), null);
                    return;
                }
                CosXmlResult result = new CosXmlResult();
                String object = request.getBucket() + "/" + request.getCosPath().replaceFirst("^/", "");
                result.accessUrl = StandInHttp.rewrite("https://cos.example/cos/" + object);
                listener.onSuccess(request, result);
            }
        }, "cos-put").start();
    }

    private void putObject(PutObjectRequest request) throws IOException {
        if (request.getSrcPath() == null || !new File(request.getSrcPath()).isFile()) {
            throw new IOException("no file at " + request.getSrcPath());
        }
        File target = new File(new File(root, request.getBucket()), request.getCosPath());
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        InputStream in = new FileInputStream(request.getSrcPath());
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
