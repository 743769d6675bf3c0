/*
 * Full-screen swipeable viewer for a list of image paths passed in the launching intent, with at
 * most one weighted-random ad image appended as the last page. onCreate builds one PhotoView per
 * path up front. MyAdapter only adds and removes those same views, so mImageViews and imgPathList
 * must stay index-aligned and equal in size. selectIndex is updated by onPageSelected and is the
 * shared cursor that the title, the delete action, the share pop-up and the disk-file post handler
 * all read. When hasAD is true the last page is the ad, so counts shown to the user subtract one
 * and the right-hand action is hidden on that page.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscADListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscDiskFilePostCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.view.ImgPopWindow;
import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

public class ImgShowActivity extends BaseCloseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Views built once in onCreate, one per entry of imgPathList at the same index; the adapter
     * never creates new ones.
     */
    private List<PhotoView> mImageViews = new ArrayList<PhotoView>();
    private ViewPager viewPager;
    private MyAdapter myAdapter;
    // 当前选中图片下标
    private int selectIndex;
    private List<String> imgPathList;
    private boolean showMenu;
    private boolean showPopWindow;
    /**
     * Set only when an ad path was appended, meaning the last entry of both lists is the ad rather
     * than a user image.
     */
    private boolean hasAD = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.img_show);
        viewPager = (ViewPager) findViewById(R.id.img_show_pager);
        Intent intent = getIntent();
        imgPathList = intent.getStringArrayListExtra("imgPathList");
        // Missing extras fall back to page 0, the delete button shown, and no share pop-up.
        selectIndex = intent.getIntExtra("selectIndex", 0);
        showMenu = intent.getBooleanExtra("showMenu", true);
        showPopWindow = intent.getBooleanExtra("showPopWindow", false);

        // Ad records are loaded synchronously on the UI thread before any page is built.
        List<FscADVO> fscADVOList = (List<FscADVO>) Scheduler.syncSchedule(new LcFscADListCmd(3));
        if (!fscADVOList.isEmpty()){
            // Each ad gets as many consecutive map keys as its weight, so its chance is its weight
            // over the total. For example, with weights 2 and 3, keys 1–2 map to the first ad and
            // keys 3–5 to the second, and a draw in 1..5 picks between them.
            Map<Integer, FscADVO> adMap = new HashMap<Integer, FscADVO>();
            int weight = 0;
            int index = 1;
            for (FscADVO fscADVO:fscADVOList) {
                weight = weight + fscADVO.getWeight();
                // index carries over between ads instead of restarting, which keeps the key ranges
                // consecutive and non-overlapping.
                for (; index <= weight; index++){
                    adMap.put(index, fscADVO);
                }
            }
            // (int)(Math.random() * weight) + 1 falls in 1..weight. If every weight is zero the
            // draw is 1, no key exists, and the null result means no ad is added.
            FscADVO fscADVO = adMap.get((int)(Math.random() * weight) + 1);
            if (fscADVO != null) {
                // Appended after the caller's paths so the ad is always the final page.
                imgPathList.add(fscADVO.getAdImgPath());
                hasAD = true;
            }
        }

        // Each view shows the default drawable until its image has loaded.
        ImgHandler imageLoader = new ImgHandler(this, R.drawable.img_default);
        for (int i = 0; i < imgPathList.size(); i++) {
            PhotoView imageView = new PhotoView(this);
            mImageViews.add(imageView);
            String imgPath = imgPathList.get(i);
            imageLoader.displayImageUniversal(imgPath, imageView);
        }

        myAdapter = new MyAdapter();
        viewPager.setAdapter(myAdapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(selectIndex);
        // With 4 user photos plus an ad, mImageViews has 5 entries and the title on the first page
        // reads "1/4".
        if (!hasAD){
            setTitle((selectIndex+1) + "/" + mImageViews.size());
        }else {
            setTitle((selectIndex+1) + "/" + (mImageViews.size()-1));
        }
    }

    @Override
    protected void initHandler() {
        // When a message arrives under "FSC_DISK_FILE_POST", the image on the current page is
        // posted as a disk file. The path is cut to start at its last "group" segment, and the
        // first VO in the payload list gets the path's last segment as its file name. For example,
        // ".../group1/M00/a.jpg" gives "group1/M00/a.jpg" and file name "a.jpg".
        BaseHandler diskFilePostHandler = new BaseHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                String imgPath = imgPathList.get(selectIndex);
                imgPath = imgPath.substring(imgPath.lastIndexOf("group"));
                // A null payload means nothing is posted.
                if (msg.obj != null) {
                    FscDiskFileVO diskFileVO = ((List<FscDiskFileVO>) msg.obj).get(0);
                    diskFileVO.setFileName(imgPath.substring(imgPath.lastIndexOf('/') + 1));
                    Scheduler.schedule(new FscDiskFilePostCmd(diskFileVO, "DISK_FILE_FILE_UPLOAD"));
                }
            }

        };
        super.addHandler("FSC_DISK_FILE_POST", diskFilePostHandler);

        // Reports the post result: an FscDiskFileVO payload means success, and any other payload
        // is shown as a message via its toString.
        BaseHandler diskFilePostFinishHandler = new BaseHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof FscDiskFileVO) {
                    Toast.makeText(ImgShowActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ImgShowActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                }
            }

        };
        super.addHandler("FSC_DISK_FILE_POST_FINISH", diskFilePostFinishHandler);
    }


    /**
     * Serves the prebuilt views by position; each view is its own key object, which is why
     * isViewFromObject compares identity.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the view up by position, so the list must not shrink while the pager is
            // attached; this is why delete detaches the adapter first.
            container.removeView(mImageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mImageViews.get(position));
            return mImageViews.get(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Kept current so the delete, share and post actions act on the visible page.
        selectIndex = arg0;
        if (!hasAD){
            setTitle((arg0+1) + "/" + mImageViews.size());
        }else {
            // When hasAD is true, position size-1 is the ad page and every earlier position is a
            // user image.
            if (arg0+1 <= mImageViews.size()-1){  //非广告
                setTitle((arg0+1) + "/" + (mImageViews.size()-1));
                showRightView();
            }else {
                // The ad page shows no counter and hides the right-hand action, so the ad cannot
                // be deleted or shared.
                setTitle("");
                hideRightView();
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete button takes priority; the share icon appears only when showMenu is false and
        // showPopWindow is true.
        if (showMenu) {
            setRightTxt("删除", new View.OnClickListener() {
                public void onClick(View v) {

                    AlertDialog dialog = new AlertDialog(ImgShowActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
                    dialog.setContentResId(R.string.confirm_del);
                    dialog.setConfirmClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Detaching the adapter before shrinking the lists keeps the pager
                            // from asking for positions that no longer exist.
                            viewPager.setAdapter(null);
                            // View and path are removed at the same index so the two lists stay
                            // aligned. Listeners of "FSC_IMG_DEL" receive the removed path.
                            mImageViews.remove(selectIndex);
                            String delImg = imgPathList.get(selectIndex);
                            imgPathList.remove(selectIndex);
                            MsgDispater.dispatchMsg("FSC_IMG_DEL", delImg);
                            if (mImageViews.isEmpty()) {
                                ImgShowActivity.this.finish();
                            }

                            viewPager.setAdapter(myAdapter);
                            // Deleting the last page leaves selectIndex one past the end, so it
                            // steps back. For example, with 3 images and index 2 deleted, size
                            // becomes 2 and the cursor moves to 1.
                            if (selectIndex == mImageViews.size()) {
                                selectIndex = selectIndex - 1;
                            }
                            viewPager.setCurrentItem(selectIndex);
                            if (!hasAD){
                                setTitle((selectIndex+1) + "/" + mImageViews.size());
                            }else {
                                if (selectIndex+1 <= mImageViews.size()-1){
                                    setTitle((selectIndex+1) + "/" + (mImageViews.size()-1));
                                    showRightView();
                                }else {
                                    setTitle("");
                                    hideRightView();
                                }
                            }
                        }
                    });
                    dialog.show();
                }
            });
        } else if (showPopWindow) {
            setRightImg(R.drawable.share_chat_info, new View.OnClickListener() {
                public void onClick(View v) {
                    Map<String, Object> params = new HashMap<String, Object>();
                    // Shares the current image's path trimmed to start at its last "group"
                    // segment, passed to the pop-up under the key "msg".
                    String imgPath = imgPathList.get(selectIndex);
                    imgPath = imgPath.substring(imgPath.lastIndexOf("group"));
                    params.put("msg", imgPath);
                    ImgPopWindow imgPopWindow = new ImgPopWindow(ImgShowActivity.this, params);
                    imgPopWindow.showPopupWindow(v);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);

    }

}
