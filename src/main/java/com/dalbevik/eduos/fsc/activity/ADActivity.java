/*
 * Splash screen that shows one advertisement, picked at random in proportion to its weight, and
 * then moves on after a delay. onCreate loads the ad list synchronously, maps numbers to ads,
 * draws one number and passes the chosen image path to ImgHandler. doWelcome then reads the
 * session user and posts a delayed message, which navHandler turns into the next page.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscADListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionGetCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADActivity extends BaseActivity {

    private static final int GO_MAIN = 400;

    private static final int GO_INIT = 500;

    /**
     * The handler is created while the activity is constructed on the UI thread, so its delayed
     * messages run there. Each case starts the target page and finishes the splash, so Back does
     * not return to it.
     */
    private Handler navHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_MAIN:
                    startAnimActivity(MainActivity.class);
                    finish();
                    break;
                case GO_INIT:
                    startAnimActivity(InitInformationActivity.class);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);

        int resId = getResources().getIdentifier(Constants.APP_WELCOME, "drawable", getPackageName());

        List<FscADVO> fscADVOList = (List<FscADVO>) Scheduler.syncSchedule(new LcFscADListCmd(1));

        int count = 0;
        int max = 1;

        // 按权重把广告映射到连续的序号上，再随机抽取一个
        Map<Integer, FscADVO> adMap = new HashMap<Integer, FscADVO>();
        // Each ad claims as many consecutive keys as its weight. With weights 2 and 3, keys 1–2 go
        // to the first ad, keys 3–5 go to the second, and count ends at 5. An ad with weight zero
        // claims no key.
        for(FscADVO fscADVO : fscADVOList) {
            count += fscADVO.getWeight();
            while (max <= count) {
                adMap.put(max, fscADVO);
                max++;
            }
        }

        // Picks a key from 1 to count inclusive. With no ads, count stays 0 and the key is 1, so
        // the lookup finds nothing and no ad image is loaded.
        int checkCont = 1 + (int) (Math.random() * count);

        FscADVO fscADVO = adMap.get(checkCont);

        ImgHandler imageLoader = new ImgHandler(this, resId);
        ImageView adImage = (ImageView) findViewById(R.id.index_ad_img);

        if (fscADVO != null) {
            imageLoader.displayImageUniversal(fscADVO.getAdImgPath(), adImage);
        }

        super.hideActionBar();

        doWelcome();
    }

    /**
     * 根据是否已初始化密码，延时跳转到主页或初始化信息页
     */
    private void doWelcome(){
        FscUserVO userVO = (FscUserVO) Scheduler.syncSchedule(new LcSessionGetCmd());
        if(userVO.getHasInitPwd() == 1) {
            navHandler.sendEmptyMessageDelayed(GO_MAIN, 3000);
        }else {
            navHandler.sendEmptyMessageDelayed(GO_INIT, 3000);
        }
    }
}
