/*
 * Draws one of the eight more-games icons, taking its texture from
 * ResourceManagerMoreGames.mAppIcons by index. A press plays a short scale pulse, and only when
 * the pulse ends does the code open the store page for the package id matching that index. It
 * opens the page only when the device reports an active network.
 */
package tr.com.aldato.alper.toddlersoboe.moregames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AppIconSprites extends Sprite{
	private Activity mActivity;
	private SequenceEntityModifier sequenceEntityModifier;
	private int mIndex;
	
	/**
	 * index must be 0 to 7 to address mAppIcons, and loadAppIconTextures must have run before this
	 * constructor.
	 */
	public AppIconSprites(float pX, float pY, int index, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mAppIcons[index], pVertexBufferObjectManager);
		mActivity = pActivity;
		sequenceEntityModifier = null;
		mIndex = index;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean ret = true;
		// Only the down action starts the pulse; every other action goes to the base Sprite
		// handler.
		if(pSceneTouchEvent.isActionDown()){		
			// Two 0.1 second steps scale the icon 1 to 1.1 and back, so the store opens about 0.2
			// seconds after the press.
			sequenceEntityModifier = new SequenceEntityModifier(
					new ScaleModifier(0.1f,1,1.1f), 
					new ScaleModifier(0.1f, 1.1f, 1f)){
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					// An index outside 0 to 7 leaves id empty and still calls goToMarket.
					String id = "";
					if(mIndex == 0)
						id = "com.example.kidsapps.toddlersviolin";
					if(mIndex == 1)
						id = "com.example.kidsapps.toddlerssaxophone";
					if(mIndex == 2)
						id = "com.example.kidsapps.toddlersclarinet";
					if(mIndex == 3)
						id = "com.example.kidsapps.toddlersflute";
					if(mIndex == 4)
						id = "com.example.kidsapps.toddlerscello";
					if(mIndex == 5)
						id = "com.example.kidsapps.toddlersbanjo";
					if(mIndex == 6)
						id = "com.example.kidsapps.toddlersbasoon";
					if(mIndex == 7)
						id = "com.example.kidsapps.toddlersmandolin";
					
					goToMarket(id);
				}
			};
			registerEntityModifier(sequenceEntityModifier);
		}
		else {
			ret = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return ret;
	}
	/**
	 * Tries the market: scheme first; if no activity handles it, it retries with the store's web
	 * address, and that second start is not caught.
	 */
	private void goToMarket(String id) {
		if(isNetworkAvailable(mActivity)){
			Uri mUri = Uri.parse("market://details?id="+id);
			Intent intn = new Intent(Intent.ACTION_VIEW, mUri);
			// NO_HISTORY keeps the store screen off the back stack, so returning from it comes
			// back to the game.
			intn.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try{
				mActivity.startActivity(intn);
			}catch(ActivityNotFoundException mErr){				
				intn = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://play.google.com/store/apps/details?id="+id));
				mActivity.startActivity(intn);
			}
		}	
	}
	
	private boolean isNetworkAvailable(Context ctx) {

		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
	            .getSystemService(Context.CONNECTIVITY_SERVICE);

		// Any non-null active network counts as available, whether or not it is actually
		// connected.
		return connectivityManager.getActiveNetworkInfo() != null;
	}
}
