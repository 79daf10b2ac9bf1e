/*
 * The "more" button on the game screen, which opens the more-games panel. On press it sets
 * GameResorces.adScene, pulses, makes the panel visible and mutes all drum sounds. It then hides
 * the banner, stops the game buttons from taking touches, and slides the panel from x -800 to 0
 * over 0.2 seconds. BackToGameSprite later undoes each of these steps.
 */
package tr.com.aldato.alper.toddlersoboe.moregames;

import android.view.MotionEvent;

import java.util.List;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersoboe.AdManager;
import tr.com.aldato.alper.toddlersoboe.GameResorces;
import tr.com.aldato.alper.toddlersoboe.ResourceManager;

public class MoreGameSprite extends Sprite{

	private MoreGameEntity mMoreGameEntity;
	private List<Sprite> mSpriteList;
	private Scene mScene;
	public MoreGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager, MoreGameEntity moreGameEntity, Scene pScene, List<Sprite> pSpriteList) {
		// Uses mMoreRegion, so ResourceManager.loadBackgroundTextures must run first.
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
		mMoreGameEntity = moreGameEntity;
		mSpriteList = pSpriteList;
		mScene = pScene;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean ret = true;
		// Any action other than down returns false, so the touch is not consumed here.
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
			GameResorces.adScene = true;
			this.registerEntityModifier(new SequenceEntityModifier(
					new ScaleModifier(0.2f,1,1.3f), new ScaleModifier(0.2f, 1.3f, 1f)));
			mMoreGameEntity.setVisible(true);
			volumeOff();
			AdManager.hideBanner();
			for(Sprite mSprite : mSpriteList){
				mScene.unregisterTouchArea(mSprite);
			}
			mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, -800, 0));
		}
		else{
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Mutes by setting each sound's volume to 0 rather than stopping it, which
	 * BackToGameSprite.volumeOn reverses.
	 */
	private void volumeOff() {
		for(int i = 0; i < ResourceManager.getInstance().mDrumSound.length; i++)
			ResourceManager.getInstance().mDrumSound[i].setVolume(0);
	}
}
