/*
 * A button that mirrors the whole play screen left to right and back, keeping its state in
 * GameResorces.turned. Turning to the mirrored view also shows an interstitial. While the 0.3 s
 * scene animation runs, the list sprites are flipped or moved so they still read correctly.
 */
package tr.com.aldato.alper.toddlersoboe;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite
{
	private Activity mActivity;

	private Scene mScene;

	/**
	 * Expects the order MainActivity builds: 0-7 are note pads, 8 is this button, and 9-11 are the
	 * other controls, so it needs at least 12 entries.
	 */
	private List<Sprite> mFlipSpriteList;


	public ChangeScreenSprite(float pX, float pY,
							  ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
							  Activity pActivity, Scene pScene, List<Sprite> pFlipSpriteList)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		mActivity = pActivity;
		mScene = pScene;

		mFlipSpriteList = pFlipSpriteList;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								 float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown())
		{
			if (!GameResorces.turned)
			{

				AdManager.showInterstitialAndLoadNewOne(mActivity);

				// Scaling x from 1 to -1 while moving x from 0 to 800 keeps the mirrored 800-wide
				// scene on camera.
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, 1, -1, 1, 1),
						new MoveModifier(0.3f, 0, 800, 0, 0)));
				GameResorces.turned = true;
			} else
			{

				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, -1, 1, 1, 1), new MoveModifier(0.3f, 800, 0, 0, 0)));
				GameResorces.turned = false;
			}
			for (int i = 0; i < 12; i++)
			{
				if (i != 8)
				{
					mFlipSpriteList.get(i).setFlippedHorizontal(GameResorces.turned);
				}
			}
			for (int i = 0; i < 4; i++)
			{
				Sprite s = mFlipSpriteList.get(i + 8);
				// Mirrors across the 800-wide scene: x 665 with width 50 becomes 800 - 715 = 85.
				s.setPosition(800 - (s.getX() + s.getWidth()),
						s.getY());
			}
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
