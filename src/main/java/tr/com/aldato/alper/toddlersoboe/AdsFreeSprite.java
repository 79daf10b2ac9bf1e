/*
 * A tappable sprite that sends the user to the store page of the ad-free edition, guarded by a
 * double tap. Each touch-down pulses the sprite. A first tap shows a hint toast and stamps
 * lastPress, and a second tap within three seconds opens the store through the market scheme,
 * falling back to a web link.
 */
package tr.com.aldato.alper.toddlersoboe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
    /**
     * Time of the last hint tap in milliseconds; it starts at 0, so the first tap always shows the
     * hint.
     */
    private long lastPress;
    private Activity mActivity;

    public AdsFreeSprite(float pX, float pY,
                         ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        mActivity = pActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Grows to 1.3 times its size over 0.2 s and shrinks back over 0.2 s.
            registerEntityModifier(new SequenceEntityModifier(
                    new ScaleModifier(0.2f, 1, 1.3f),
                    new ScaleModifier(0.2f, 1.3f, 1)));
            long cTime = System.currentTimeMillis();
            // Example: a hint at 10000 ms and a tap at 12500 ms give 2500, which is not over 3000,
            // so the store opens. lastPress is not updated on that branch, so further taps within
            // three seconds of the hint also open it.
            if (cTime - lastPress > 3000) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
                    }
                });
                lastPress = cTime;
            } else {
                goToMarket();
            }

            return true;
        }


        // Non-down actions are not consumed.
        return false;
    }

    private void goToMarket() {

        // When no active network is reported, the tap does nothing.
        if (isNetworkAvailable(mActivity)) {
            Uri uri = Uri
                    .parse("market://details?id=com.example.toddlersoboeelite");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            // If no app handles the market scheme, the same page is opened as a web URL.
            try {

                mActivity.startActivity(goToMarket);

            } catch (ActivityNotFoundException e) {

                mActivity
                        .startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.example.toddlersoboeelite")));

            }

        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
