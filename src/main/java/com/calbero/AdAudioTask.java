/*
 * Downloads an audio file from the first given URL on a background thread, stores it in
 * app-private storage and reports an integer status code to the controller. doInBackground calls
 * downloadAudio, which copies the response body only when the server answers 200. onPostExecute
 * passes the returned code through deliverResult to the controller's audioAdRetrieved. A 404
 * returns the not-found code, and other statuses and errors return the other codes.
 */
package com.calbero;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AdAudioTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Each download overwrites this one private file, so only the latest audio is kept.
     */
    final private String fileName = "audioads.mp3";
    final private int resultDefault = 0;
    final private int resultIoError = 2;
    final private int resultNotFound = 4;
    final private int resultWriteError = 3;
    private AdController controller;
    private Context context;

    public AdAudioTask(AdController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(String... uris) {
        return downloadAudio(uris);
    }

    protected Integer downloadAudio(String... urls) {
        HttpURLConnection connection = null;

        try {
            // Only the first URL is used; an empty array throws here, is caught by the general
            // handler and returns resultWriteError.
            URL url = new URL(urls[0]);

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(AdRequest.decodeString(""));
            // The 5000 ms limit covers connecting only; no read timeout is set here.
            connection.setConnectTimeout(5000);

            connection.connect();

            // Only 200 and 404 are handled; any other status leaves the switch and reaches the
            // final return.
            switch (connection.getResponseCode()) {
                case HttpURLConnection.HTTP_OK:
                    InputStream input = connection.getInputStream();
                    // MODE_PRIVATE replaces any earlier file of this name rather than appending to
                    // it.
                    FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);

                    int read = 0;
                    byte[] bytes = new byte[128];
                    try {
                        // Copies the body in 128-byte chunks until read returns -1 at the end of
                        // the stream.
                        while ((read = input.read(bytes)) > 0)
                            outputStream.write(bytes, 0, read);
                    } catch (IOException ex) {
                        // A failed download closes both streams and leaves no partial file
                        outputStream.close();
                        context.deleteFile(fileName);
                        input.close();
                        throw ex;
                    }

                    // A failure to close the input is ignored; the output is always flushed and closed
                    try {
                        input.close();
                    } catch (IOException ex) {
                    } finally {
                        outputStream.flush();
                        outputStream.close();
                    }
                    return resultDefault;
                case HttpURLConnection.HTTP_NOT_FOUND:
                    return resultNotFound;
            }
        } catch (MalformedURLException ex) {
            return resultIoError;
        } catch (IOException ex) {
            return resultWriteError;
        } catch (Exception ex) {
            return resultWriteError;
        } finally {
            // connection is still null if the URL fails to parse, so disconnect is guarded.
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Any other status fails the fetch
        return resultIoError;
    }

    /**
     * Runs on the main thread through onPostExecute and hands the code to the controller.
     */
    protected void deliverResult(Integer result) {
        controller.audioAdRetrieved(result);
    }

    /**
     * onProgressUpdate forwards here, but this task never calls publishProgress.
     */
    protected void onProgress(Integer... values) {
    }

    @Override
    protected void onCancelled() {
        // A cancelled task skips onPostExecute, so the controller receives no result and only a
        // log entry is written.
        AdLog.d("LBAdController", AdController.decodeString(""));
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Integer result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {}

    @Override
    protected void onProgressUpdate(Integer... values) {
        onProgress(values);
    }
}
