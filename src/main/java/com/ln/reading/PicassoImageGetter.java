/*
 * Html.ImageGetter that returns an empty placeholder drawable at once and loads the real bitmap
 * with Glide in a background AsyncTask. Once the bitmap arrives, the placeholder takes it as its
 * inner drawable. The placeholder sizes itself to the TextView's width and centres the image.
 * Resetting the TextView's own text makes it lay out the new bounds. The TextView is held weakly,
 * shared by the task and the placeholder.
 */
package com.ln.reading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

public class PicassoImageGetter implements Html.ImageGetter {

    private final String TAG = PicassoImageGetter.class.getName();

    /**
     * A weak reference, so a pending load does not keep the view alive. If the view has been
     * collected, the loaded bitmap is dropped.
     */
    private WeakReference<TextView> mTextViewRef;
    final Context mContext;

    public PicassoImageGetter(Context context, TextView htmlTextView) {
        this.mContext = context;
        mTextViewRef = new WeakReference<>(htmlTextView);
    }

    @Override
    public Drawable getDrawable(final String source) {
        // Returned synchronously with zero-size bounds, so it draws nothing until the load
        // completes.
        final BitmapDrawablePlaceHolder result = new BitmapDrawablePlaceHolder();

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... meh) {
                // http and https sources load as they are. Any other source is treated as a
                // bundled asset.
                String url = CommonUtil.getAssetPath(source);
                try {
                    FutureTarget<Bitmap> futureTarget = Glide.with(mContext)
                            .asBitmap()
                            .load(url)
                            .into(800, 800);
                    return futureTarget.get();
                } catch (ExecutionException e) {
                    Log.e(TAG, e.getMessage());
                } catch (InterruptedException e) {
                    Log.e(TAG, e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                // Any failure returns null, and onPostExecute then leaves the placeholder empty.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                try {
                    TextView textView = mTextViewRef.get();
                    if (textView != null && bitmap != null) {
                        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        result.setDrawable(drawable);
                        result.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        // Setting the same text again makes the TextView re-measure, so the
                        // placeholder's new bounds take effect.
                        textView.setText(textView.getText());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.execute((Void) null);

        return result;
    }

    class BitmapDrawablePlaceHolder extends BitmapDrawable {

        protected Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                checkBounds();
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            if (drawable != null) {
                this.drawable = drawable;
                checkBounds();
            }
        }

        private void checkBounds() {
            TextView textView = mTextViewRef.get();
            if (textView == null) return;
            // Example: a 400x200 image in a 600 px view gives ratio 2, width 400 and height 200.
            // The placeholder becomes 0..600 wide and the image 100..500. A 1600x800 image in the
            // same view is scaled to 600x300 and fills the width.
            float ratio = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();

            // Before layout the width is 0, which gives height 0 and zero-size bounds until a
            // later draw.
            int maxWidth = textView.getWidth();
            float availableWidth = Math.min(maxWidth, drawable.getIntrinsicWidth());
            int width = (int) availableWidth;
            int height = (int) (availableWidth / ratio);

            // Bounds are reset and text re-set only when the size changed. After the second pass
            // the bounds match, so the setText below does not repeat on every draw.
            if (getBounds().right != textView.getWidth()
                    || getBounds().bottom != height) {
                setBounds(0, 0, textView.getWidth(), height);

                int halfWidth = (int) (getBounds().right / 2F);
                int halfImage = (int) (width / 2F);
                int startPoint = halfWidth - halfImage;

                // centre the image horizontally inside the placeholder
                drawable.setBounds(startPoint, 0, halfWidth + halfImage, height);

                textView.setText(textView.getText());
            }
        }
    }
}
