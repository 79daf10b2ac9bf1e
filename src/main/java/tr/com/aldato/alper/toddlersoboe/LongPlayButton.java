/*
 * A two-tile toggle button: each touch-down flips GameResorces.multiTouchPlay and swaps the shown
 * tile, while other actions go to the default sprite handling.
 */
package tr.com.aldato.alper.toddlersoboe;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {

    public final static int MUTE = 0;
    public final static int UNMUTE = 1;

    public LongPlayButton(float pX, float pY,
                          ITiledTextureRegion pTiledTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            GameResorces.multiTouchPlay = !GameResorces.multiTouchPlay;
            // MainActivity starts the button on UNMUTE with the flag false, so after the first tap
            // the tile is MUTE and the flag is true. The two stay in step only while nothing else
            // writes either of them.
            if (getCurrentTileIndex() == MUTE) {
                setCurrentTileIndex(UNMUTE);
            } else {
                setCurrentTileIndex(MUTE);
            }

        } else {
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                    pTouchAreaLocalY);
        }
        return true;
    }
}
