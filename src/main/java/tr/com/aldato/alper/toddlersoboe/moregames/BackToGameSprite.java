/*
 * Closes the more-games panel. It reverses what MoreGameSprite does, using GameResorces.adScene as
 * the shared open flag. A press pulses this button and slides the panel from x 0 to x -800 over
 * 0.2 seconds. Only after the slide finishes does it turn the drum sounds back up, make the game
 * buttons touchable again, show the banner and hide the panel.
 */
package tr.com.aldato.alper.toddlersoboe.moregames;

import java.util.List;

import org.andengine.entity.IEntity;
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

public class BackToGameSprite extends Sprite{
	private Scene mScene;
	private List<Sprite> mButtonList;
	private MoreGameEntity mMoreGameEntity;
	private SequenceEntityModifier sequenceEntityModifier;
	public BackToGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity pMoreGameEntity, Scene pScene, List<Sprite> pButtonList) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mBackToGameButtonRegion, pVertexBufferObjectManager);
		mScene = pScene;
		mButtonList = pButtonList;
		mMoreGameEntity = pMoreGameEntity;
		sequenceEntityModifier = null;
		// The back-button texture is drawn flipped vertically.
		setFlippedVertical(true);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean ret = true;
		// Only the first press while the panel is open slides it out; another press during the
		// slide would restore the game a second time.
		if(pSceneTouchEvent.isActionDown() && GameResorces.adScene){
			GameResorces.adScene = false;
			sequenceEntityModifier = new SequenceEntityModifier(
					new ScaleModifier(0.1f,1,1.1f), new ScaleModifier(0.1f, 1.1f, 1f));
			this.registerEntityModifier(sequenceEntityModifier);			
			// The restore steps run in onModifierFinished, so the game buttons only take touches
			// again once the panel has left the screen.
			mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, 0, -800){
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					volumeOn();
					for(Sprite mSprite : mButtonList){
						mScene.registerTouchArea(mSprite);
					}
					AdManager.showBanner();
					mMoreGameEntity.setVisible(false);
				}
			});
		}
		else{
			ret = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return ret;
	}
	
	/**
	 * Sets every drum sound back to full volume, which needs loadSounds to have filled all eight
	 * slots.
	 */
	private void volumeOn() {
		for(int i = 0; i < ResourceManager.getInstance().mDrumSound.length; i++)
			ResourceManager.getInstance().mDrumSound[i].setVolume(1);
	}
}
