/*
 * Plays one drum sound and briefly flashes the sprite black when it is touched. A touch is
 * detected in two ways: a touch-down on the sprite's area, or a point from the shared
 * GameResorces.xFloatList/yFloatList falling inside its bounds during a frame. The press flag
 * latches after a sound plays. It is cleared only on a frame with no point inside, so a held touch
 * sounds once.
 */
package tr.com.aldato.alper.toddlersoboe;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class NotaSprite extends Sprite {
	float x1;
	float x2;
	float y1;
	float y2;
	private boolean touched;

	private SequenceEntityModifier sNoteSequenceModifier = null;
	private boolean press = false;
	private int mSound;

	public NotaSprite(final float pX, final float pY, final int drumSerial, final int mSound,
			final Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mDrumTextureRegion[drumSerial],
				pEngine.getVertexBufferObjectManager());
		loadXY(pX, pY);
		this.mSound = mSound;
	}

	/**
	 * Does nothing while press is set. Otherwise it pauses the last note unless multiTouchPlay is
	 * on, then plays mDrumSound[mSound]. Only indices 0 to 7 play anything, but any mSound value
	 * is still stored as playingNote.
	 */
	private void cal() {

		if (!this.press) {
			if (!GameResorces.multiTouchPlay)
				ResourceManager.getInstance().mDrumSound[GameResorces.playingNote].pause();
			if (this.mSound == 0) {
				ResourceManager.getInstance().mDrumSound[0].play();
			}
			if (this.mSound == 1) {
				ResourceManager.getInstance().mDrumSound[1].play();
			}
			if (this.mSound == 2) {
				ResourceManager.getInstance().mDrumSound[2].play();
			}
			if (this.mSound == 3) {
				ResourceManager.getInstance().mDrumSound[3].play();
			}
			if (this.mSound == 4) {
				ResourceManager.getInstance().mDrumSound[4].play();
			}
			if (this.mSound == 5) {
				ResourceManager.getInstance().mDrumSound[5].play();
			}
			if (this.mSound == 6) {
				ResourceManager.getInstance().mDrumSound[6].play();
			}
			if (this.mSound == 7) {
				ResourceManager.getInstance().mDrumSound[7].play();
			}
			GameResorces.playingNote = this.mSound;
			this.press = true;
			// Removes the running flash so a retrigger restarts it instead of stacking a second
			// modifier.
			if (this.sNoteSequenceModifier != null) {
				this.unregisterEntityModifier(this.sNoteSequenceModifier);
			}

			// Fades to black over 0.1 s and back to white over 0.1 s, 0.2 s in total.
			final ColorModifier sC = new ColorModifier(0.1f, Color.WHITE,
					Color.BLACK);
			final ColorModifier eC = new ColorModifier(0.1f, Color.BLACK,
					Color.WHITE);

			this.sNoteSequenceModifier = new SequenceEntityModifier(sC, eC);
			this.registerEntityModifier(this.sNoteSequenceModifier);
		}
	}
	@Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY)
    {
            if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    this.cal(); // This is where we'll play the sound
            }
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
	
    /**
     * The bounds are fixed at construction; moving the sprite later does not update them. For
     * example, pX=100 with width 50 gives x1=100 and x2=150, and the strict tests below exclude
     * x=100 itself.
     */
    private void loadXY(float pX, float pY) {
		x1 = pX; x2 = getWidth() + pX; y1 = pY; y2 = getHeight() + pY;
	}

	private void cek() {
		if (this.press)
			this.press = false;

	}
    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
            this.touched = false;
            

        	    // The two lists are read by the same index, so yFloatList must hold at least as
        	    // many entries as xFloatList.
        	    for(int i=0; i<GameResorces.xFloatList.size();i++){
        	       if (GameResorces.xFloatList.get(i) > x1 && GameResorces.xFloatList.get(i) < x2 && GameResorces.yFloatList.get(i) > y1 && GameResorces.yFloatList.get(i) < y2){
            		    this.touched = true;
            		    }
        	    }

            if(this.touched){
                    this.cal(); // This is where we'll play the sound
            } else{
                    this.cek();
            }

            super.onManagedUpdate(pSecondsElapsed);
    }
}
