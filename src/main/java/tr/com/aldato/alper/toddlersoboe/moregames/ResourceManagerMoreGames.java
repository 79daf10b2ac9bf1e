/*
 * Lazily created singleton that loads the more-games panel textures. It loads them into two
 * atlases read from "gfx/moregames/": one holds the panel background and back button, the other
 * holds the eight app icons. MoreGameEntity, BackToGameSprite and AppIconSprites read these public
 * regions, so both load methods must run before the panel is built. Each method resets the
 * factory's shared static base path; the ResourceManager loaders that set "gfx/" again are
 * unaffected, but any load that sets no path will use the one left by the last call.
 */
package tr.com.aldato.alper.toddlersoboe.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManagerMoreGames {

	/**
	 * Stays null until the first getInstance call.
	 */
	public static ResourceManagerMoreGames INSTANCE = null;
	
	public ITextureRegion mMoreGamesEntityBackgroundTextureRegion;
	public ITextureRegion mBackToGameButtonRegion;
	
	/**
	 * Eight slots, one per icon that AppIconSprites addresses by index.
	 */
	public ITextureRegion[] mAppIcons = new ITextureRegion[8];
	private ResourceManagerMoreGames(){}
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ResourceManagerMoreGames getInstance(){
		if(INSTANCE == null){
			INSTANCE = new ResourceManagerMoreGames();
		}
		return INSTANCE;
	}
	
	public synchronized void loadBackgroundTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMoreGamesEntityBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "morebackground.png");
		mBackToGameButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "backbutton.png");
		
		try {
			// Packs with one pixel of border, spacing and padding; a failure is only printed, and
			// load() still runs.
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	public synchronized void loadAppIconTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Here the slot number and the file name match: slot i holds "i.png", so slot 0 is
		// "0.png", unlike the drum textures, which start at "1.png".
		for(int i = 0; i < 8; i++)
			mAppIcons[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, i+".png");
		
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		// Hands the packed icon atlas to the texture manager so the icons can be drawn.
		mBitmapTextureAtlas.load();
	}

}
