/*
 * Builds the more-games panel from shared textures. It attaches a background, a back button at
 * (730, 3) and eight app icons laid out in two rows of four, 200 pixels apart. It registers the
 * back button and each icon as touch areas on the given scene, and passes that scene and the
 * game's button list on to the back button so it can restore them.
 */
package tr.com.aldato.alper.toddlersoboe.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoreGameEntity extends Entity{
	private VertexBufferObjectManager vbom;
	private Scene mScene;
	private Activity mActivity;
	
	public MoreGameEntity(VertexBufferObjectManager pBufferObjectManager, Scene pScene, List<Sprite> pButtonList, Activity pActivity) {
		
		vbom = pBufferObjectManager;
		mScene = pScene;
		mActivity = pActivity;
		Sprite backgroundSprite = new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mMoreGamesEntityBackgroundTextureRegion, vbom);
		this.attachChild(backgroundSprite);
		
		BackToGameSprite backToGameSprite = new BackToGameSprite(730, 3, vbom, this, mScene, pButtonList);
		this.attachChild(backToGameSprite);
		mScene.registerTouchArea(backToGameSprite);
				
		AppIconSprites[] appIcons = new AppIconSprites[8];
		// Icons 0 to 3 sit on row y 60 and icons 4 to 7 on row y 260; for example i = 5 gives x =
		// 10 + (5 % 4) * 200 = 210.
		for(int i = 0; i < 8; i++){
			if(i < 4){
				appIcons[i] = new AppIconSprites(10 + i * 200, 60, i, vbom, mActivity);
			}else{
				appIcons[i] = new AppIconSprites(10 + (i % 4) * 200, 260, i, vbom, mActivity);
			}
			this.attachChild(appIcons[i]);
			mScene.registerTouchArea(appIcons[i]);
		}
	}
}
