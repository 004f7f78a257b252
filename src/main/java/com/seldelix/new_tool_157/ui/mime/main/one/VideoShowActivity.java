/*
 * Plays one teaching video passed under the intent key "data" and lists videos beneath it in a
 * two-column grid. initView runs the same TeachPresenterImpl fetch and empty VideoTeachAdapter as
 * the list screen, then sets up the player with the entity's URL and name and starts playback at
 * once. Tapping a video opens a fresh VideoShowActivity and then backs out of this one, so only
 * one player screen stays on the stack. Playback is released in onPause, and the back key is
 * offered to the player first.
 */
package com.seldelix.new_tool_157.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_tool_157.common.App;
import com.seldelix.new_tool_157.databinding.ActivityVideoShowBinding;
import com.seldelix.new_tool_157.entitys.TeachVideoEntity;
import com.seldelix.new_tool_157.ui.adapter.VideoTeachAdapter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachPresenter;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachView;
import com.seldelix.new_tool_157.ui.mime.main.one.learn.TeachPresenterImpl;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.List;

public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, TeachPresenter> implements TeachView {
    private TeachVideoEntity data;
    private VideoTeachAdapter adapter;

    @Override
    public void initView() {
        createPresenter(new TeachPresenterImpl(this));
        presenter.fetchTeachUrl();

        binding.videoRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.videoRec.addItemDecoration(new ItemDecorationPading(10));

        adapter = new VideoTeachAdapter(mContext, null, R.layout.rec_item_video);
        binding.videoRec.setAdapter(adapter);

        binding.include2.setTitleStr("教学课程");
        data = (TeachVideoEntity) getIntent().getSerializableExtra("data");
        Toast.makeText(mContext, "正在加载，请稍等...", Toast.LENGTH_LONG).show();
        // The player gets the URL returned by the app helper's getProxyUrl, while the thumbnail
        // below loads the raw URL.
        binding.mJC.setUp(App.getHelper(mContext).getProxyUrl(data.getUrl()), JZVideoPlayer.SCREEN_WINDOW_NORMAL, data.getName());
        binding.mJC.startVideo();
        // frame(0L) asks Glide for the video frame at time zero, so the thumbnail is the first
        // frame, center-cropped.
        RequestOptions requestOptions = new RequestOptions().frame(0L).centerCrop();
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(data.getUrl()).into(binding.mJC.thumbImageView);
        binding.text2.setText(data.getName());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion, Object itemBean) {
                TeachVideoEntity data = (TeachVideoEntity) itemBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                skipAct(VideoShowActivity.class, bundle);
                // This goes through the onBackPressed override below, which finishes this screen
                // unless the player consumes the press.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            onBackPressed();
        }
    }

    @Override
    public void queryTeach(List<TeachVideoEntity> list) {
        adapter.addAllAndClear(list);//填充数据，adapter实现方法
    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZVideoPlayer, so playback does not continue once another screen comes to
        // the front.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and then the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
