/*
 * Loads and holds the game screen's shared graphics and drum sounds in one lazily created
 * singleton whose public fields other classes read directly, for example the more-games sprites
 * reading mMoreRegion and mDrumSound. Each texture method builds its own atlas: it registers asset
 * images on it, packs them with a BlackPawn builder, then calls load() so the regions can be
 * drawn. The load methods must run before any sprite that reads these fields is built. The asset
 * base path is static state shared by the factory, so loadGameButtonTextures, which sets none,
 * reads "snd.png" from whichever path was set last.
 */
package tr.com.aldato.alper.toddlersoboe;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
	
	/**
	 * Stays null until the first getInstance call creates the single instance.
	 */
	public static ResourceManager INSTANCE = null;
	
	// --8adet drum sprites--
	public ITextureRegion[] mDrumTextureRegion = new ITextureRegion[8];
	
	// --muzik--
	public Sound[] mDrumSound = new Sound[8];
	
	/**
	 * Two columns by one row of tiles cut from one image; if "snd.png" fills the 96 by 48 atlas,
	 * each tile is 48 by 48.
	 */
	public ITiledTextureRegion mButtonTextureRegion;
	
	public InterstitialAd mInterstitialAd;
	
	/**
	 * mChangeScreenRegion is filled by loadDrumTextures; the four regions below it come from
	 * loadBackgroundTextures, except mBackRegion, which no load method here assigns.
	 */
	public ITextureRegion mChangeScreenRegion;
	public ITextureRegion mBackRegion;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mBackgroundTextureRegion;
	public ITextureRegion mMoreRegion;
	
	/**
	 * Private so that instances are only made through getInstance.
	 */
	private ResourceManager(){
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ResourceManager getInstance(){
		if(INSTANCE == null)
			INSTANCE = new ResourceManager();
		return INSTANCE;
	}
	
	public synchronized void loadGameButtonTextures(Engine pEngine, Context pContext){
		BuildableBitmapTextureAtlas mButtonTexture = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 96, 48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButtonTexture, pContext.getAssets(), "snd.png", 2, 1);
		try {
			// Packs with zero border, spacing and padding, so the image must fit the 96 by 48
			// atlas exactly; a packing failure is only printed, and load() still runs.
			mButtonTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		// Queues the atlas with the engine's texture manager so the regions above can be drawn.
		mButtonTexture.load();
	}
	
	public synchronized void loadBackgroundTextures(Engine pEngine, Context pContext){
		// --altta 3er adet buildable textures var--//
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// One 1024 by 1024 atlas holds all three images; the builder leaves one pixel of border,
		// spacing and padding around each.
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "adsfree.png");
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "gameback.png");
		mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "more.png");
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	/**
	 * Index i of mDrumTextureRegion comes from file i+1, so slot 0 holds "1.png" and slot 7 holds
	 * "8.png"; the change-scene image shares the same atlas.
	 */
	public synchronized void loadDrumTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mDrumTextureRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1.png");
		mDrumTextureRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2.png");
		mDrumTextureRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3.png");
		mDrumTextureRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "4.png");
		mDrumTextureRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "5.png");
		mDrumTextureRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "6.png");
		mDrumTextureRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "7.png");
		mDrumTextureRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "8.png");
		mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "changescene.png");
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	public synchronized void loadSounds(Engine pEngine, Context pContext){
		// Sounds are read from the "sfx/" asset folder, with slot i holding "x(i+1).mp3".
		SoundFactory.setAssetBasePath("sfx/");
		
		// All eight loads share one try block, so if one file fails, that slot and every later
		// slot stay null.
		try {
			mDrumSound[0] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x1.mp3");
			mDrumSound[1] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x2.mp3");
			mDrumSound[2] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x3.mp3");
			mDrumSound[3] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x4.mp3");
			mDrumSound[4] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x5.mp3");
			mDrumSound[5] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x6.mp3");
			mDrumSound[6] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x7.mp3");
			mDrumSound[7] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x8.mp3");
		}catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
}
