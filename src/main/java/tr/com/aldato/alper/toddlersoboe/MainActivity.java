/*
 * Hosts the toddler instrument game: an AndEngine scene rendered inside an Android layout that
 * also holds the banner ad. onCreate starts the ads and computes the screen-to-camera ratios. The
 * engine then calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in
 * turn, and each later step relies on textures and sounds loaded earlier. The populated scene
 * holds eight note pads, the control buttons and a hidden more-games panel. Every down or move
 * event stores all pointer positions in GameResorces for other classes to read, in camera units
 * and mirrored when the screen is turned.
 */
package tr.com.aldato.alper.toddlersoboe;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersoboe.moregames.MoreGameEntity;
import tr.com.aldato.alper.toddlersoboe.moregames.MoreGameSprite;
import tr.com.aldato.alper.toddlersoboe.moregames.ResourceManagerMoreGames;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final int HEIGHT = 480;
    /**
     * The camera is 800 by 480; ChangeScreenSprite and the turned-touch mapping also use 800 as
     * the scene width.
     */
    private static final int WIDTH = 800;

    private static final int ON = 0;
    private static final int OFF = 1;


    // ===========================================================
    // Fields
    // ===========================================================
    private Scene mScene;
    private Camera mCamera;
    private Sprite mAdsFreeSprite;
    private Sprite mMoreSprite;
    /**
     * Time of the last back press that showed the exit hint; it is 0 at start.
     */
    private long lastPress;

    /**
     * These layers are attached in this order in onPopulateScene, so children of frontEntity draw
     * above those of backEntity.
     */
    Entity backEntity = new Entity();
    Entity frontEntity = new Entity();


    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, WIDTH, HEIGHT);
        // Sets full screen and fixed landscape; the fill policy stretches the camera over the
        // whole render surface, scaling each axis on its own.
        EngineOptions engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
                mCamera);

        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

        engineOptions.getAudioOptions().setNeedsMusic(true);

        engineOptions.getAudioOptions().setNeedsSound(true);

        // Lets several fingers play pads at once; onSceneTouchEvent reads every pointer.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);

        engineOptions.getRenderOptions().setDithering(true);

        return engineOptions;
    }

    // Load Resources ---
    @Override
    public void onCreateResources(
            IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {

        // Stored first so AdManager.hideBanner and showBanner can post to this activity's UI
        // thread.
        GameResorces.activity = this;

        // Textures and sounds must be loaded here because onCreateScene and onPopulateScene read
        // the regions from the managers.
        ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);

        ResourceManager.getInstance().loadDrumTextures(mEngine, this);

        ResourceManager.getInstance().loadSounds(mEngine, this);

        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);

        ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine,
                this);
        ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine,
                this);

        // The engine moves on to onCreateScene only after this callback.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    // Scene ---
    @Override
    public void onCreateScene(
            IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {

        // The static flags outlive this activity instance, so they are reset for each new scene.
        GameResorces.turned = false;
        GameResorces.multiTouchPlay = false;
        GameResorces.adScene = false;

        mScene = new Scene();

        // Touch areas are tried from the most recently registered back to the first.
        mScene.setOnAreaTouchTraversalFrontToBack();
        mScene.setOnSceneTouchListener(this);

        mScene.setBackground(new Background(Color.BLACK));
        mScene.setBackgroundEnabled(true);


        Sprite mBackgroundSprite = new Sprite(0, 0, ResourceManager
                .getInstance().mBackgroundTextureRegion, mEngine
                .getVertexBufferObjectManager());


        mScene.attachChild(mBackgroundSprite);

        pOnCreateSceneCallback.onCreateSceneFinished(mScene);

    }

    @Override
    public void onPopulateScene(Scene pScene,
                                IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        // A pointer that goes down on an area keeps sending its later events to that area.
        mScene.setTouchAreaBindingOnActionDownEnabled(true);
        // Pads sit at y 200 with left edges about 90 units apart, from 46 to 677.
        NotaSprite[] notaSprites = new NotaSprite[8];
        // The arguments after the position are the pad's image index and sound index, 0-7 in order.
        notaSprites[0] = new NotaSprite(46, 200, 0, 0, mEngine);

        notaSprites[1] = new NotaSprite(137, 200, 1, 1, mEngine);

        notaSprites[2] = new NotaSprite(226, 200, 2, 2, mEngine);

        notaSprites[3] = new NotaSprite(316, 200, 3, 3, mEngine);

        notaSprites[4] = new NotaSprite(406, 200, 4, 4, mEngine);
        notaSprites[5] = new NotaSprite(497, 200, 5, 5, mEngine);

        notaSprites[6] = new NotaSprite(587, 200, 6, 6, mEngine);
        notaSprites[7] = new NotaSprite(677, 200, 7, 7, mEngine);

        // The order matters to ChangeScreenSprite: the pads take indices 0-7, then the
        // change-screen, more-games, ads-free and long-play buttons take 8-11.
        List<Sprite> spriteList = new ArrayList<Sprite>();

        // Passed to MoreGameEntity and MoreGameSprite while still empty, and filled further down.
        List<Sprite> listForMoreGamesButtonAndEntity = new ArrayList<Sprite>();

        for (int i = 0; i < notaSprites.length; i++) {

            frontEntity.attachChild(notaSprites[i]);

            mScene.registerTouchArea(notaSprites[i]);
            spriteList.add(notaSprites[i]);

        }



        LongPlayButton mLongPlayButton = new LongPlayButton(750, 0,
                ResourceManager.getInstance().mButtonTextureRegion, mEngine
                .getVertexBufferObjectManager());

        // Starts on UNMUTE, paired with multiTouchPlay set to false in onCreateScene.
        mLongPlayButton.setCurrentTileIndex(LongPlayButton.UNMUTE);
        mScene.registerTouchArea(mLongPlayButton);
        mScene.attachChild(mLongPlayButton);

        MoreGameEntity moreGameEntity = new MoreGameEntity(
                getVertexBufferObjectManager(), mScene,
                listForMoreGamesButtonAndEntity, this);

        mAdsFreeSprite = new AdsFreeSprite(610, 3,
                ResourceManager.getInstance().mAdsFreeRegion, mEngine
                .getVertexBufferObjectManager(), this);

        mMoreSprite = new MoreGameSprite(665, 3,
                getVertexBufferObjectManager(), moreGameEntity, mScene,
                listForMoreGamesButtonAndEntity);

        ChangeScreenSprite changeScreenButtonSprite = new ChangeScreenSprite(0,
                0, ResourceManager.getInstance().mChangeScreenRegion, mEngine
                .getVertexBufferObjectManager(), this, mScene, spriteList);
        // Index 8, the one sprite ChangeScreenSprite does not flip.
        spriteList.add(changeScreenButtonSprite);

        spriteList.add(mMoreSprite);
        spriteList.add(mAdsFreeSprite);
        spriteList.add(mLongPlayButton);

        mScene.registerTouchArea(changeScreenButtonSprite);
        changeScreenButtonSprite.setRotation(180);

        listForMoreGamesButtonAndEntity.add(mAdsFreeSprite);
        listForMoreGamesButtonAndEntity.add(mMoreSprite);
        listForMoreGamesButtonAndEntity.add(mLongPlayButton);
        listForMoreGamesButtonAndEntity.add(changeScreenButtonSprite);

        // This button joins the note pads in frontEntity, while the more-games and ads-free
        // buttons sit directly on the scene.
        frontEntity.attachChild(changeScreenButtonSprite);

        mScene.registerTouchArea(mAdsFreeSprite);
        mScene.attachChild(mAdsFreeSprite);

        mScene.registerTouchArea(mMoreSprite);
        mScene.attachChild(mMoreSprite);


        // Parked one camera width to the left of view and hidden.
        moreGameEntity.setPosition(-WIDTH, 0);
        moreGameEntity.setVisible(false);
        mScene.attachChild(moreGameEntity);

        pOnPopulateSceneCallback.onPopulateSceneFinished();

    }

    //Tuş Dinlemeler--------

    // Exit
    @Override
    public void onBackPressed() {
        // While adScene is set, back presses are ignored entirely.
        if (!GameResorces.adScene) {
            long cTime = System.currentTimeMillis();
            // Example: a press at 5000 ms shows the hint; another at 7000 ms is 2000 apart, not
            // over 3000, so the activity closes.
            if (cTime - lastPress > 3000) {
                Toast.makeText(getBaseContext(),
                        "Press back again to exit", Toast.LENGTH_LONG).show();
                lastPress = cTime;
            } else {
                super.onBackPressed();
            }
        }
    }

    // Others
    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // super.onCreate sets up the layout holding the render view and rootViewGroup, which the
        // banner code looks up.
        super.onCreate(pSavedInstanceState);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        initDisplay();
        AdManager.loadInterstitialAd(this);

        AdManager.showAds(AdManager.BANNER, this);
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Both lists are rebuilt from scratch on each down or move, so they hold only the pointers
        // of the latest event.
        if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {

            GameResorces.xFloatList.clear();
            GameResorces.yFloatList.clear();

            for (int i = 0; i < pSceneTouchEvent.getMotionEvent()
                    .getPointerCount(); i++) {
                float x;
                float y;
                if (!GameResorces.turned) {

                    // Example: on a 1280-wide display WIDTH_ORAN is 0.625, so a touch at 100 px
                    // maps to 62.5, or to 737.5 when turned.
                    x = pSceneTouchEvent.getMotionEvent().getX(i)
                            * GameResorces.WIDTH_ORAN;
                    y = pSceneTouchEvent.getMotionEvent().getY(i)
                            * GameResorces.HEIGHT_ORAN;
                } else {
                    // When turned, the scene is mirrored, so the camera x is reflected across the
                    // 800 width.
                    x = WIDTH - pSceneTouchEvent.getMotionEvent().getX(i)
                            * GameResorces.WIDTH_ORAN;
                    y = pSceneTouchEvent.getMotionEvent().getY(i)
                            * GameResorces.HEIGHT_ORAN;
                }
                GameResorces.xFloatList.add(i, x);
                GameResorces.yFloatList.add(i, y);
            }
        }

        // Only the final ACTION_UP clears the lists; a finger lifting while others stay down
        // arrives as ACTION_POINTER_UP and leaves the lists as last written.
        if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
            GameResorces.xFloatList.clear();
            GameResorces.yFloatList.clear();
        }

        return false;
    }

    // ===========================================================
    // Methods
    // ===========================================================
    private void initDisplay() {

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        // These are camera units per pixel on each axis: a 1280 by 720 display gives 0.625 and
        // about 0.667.
        GameResorces.WIDTH_ORAN = WIDTH / (float) width;
        GameResorces.HEIGHT_ORAN = HEIGHT / (float) height;

    }
}
