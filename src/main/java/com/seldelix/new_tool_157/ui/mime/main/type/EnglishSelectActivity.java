/*
 * Lists the words of one exam category read from the local database. The "type" extra titles the
 * screen and is the key passed to queryByType. showlist runs that query on an IO thread and hands
 * the result to the adapter on the main thread. It is called from onResume, so the list reloads
 * whenever the screen returns to the front. Tapping a word sends the whole entity to
 * EnglishShowActivity.
 */
package com.seldelix.new_tool_157.ui.mime.main.type;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_157.dao.DatabaseManager;
import com.seldelix.new_tool_157.databinding.ActivityEnglishSelectBinding;
import com.seldelix.new_tool_157.entitys.EnglishWordEntity;
import com.seldelix.new_tool_157.ui.adapter.EnglishWordAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.you.keci.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class EnglishSelectActivity extends BaseActivity<ActivityEnglishSelectBinding, BasePresenter> {
    private EnglishWordAdapter adapter;
    private String type;

    /**
     * subscribeOn(Schedulers.io()) keeps the database query off the main thread. observeOn then
     * moves delivery back to the main thread, so the adapter is touched only there.
     */
    private void showlist(){
        Observable.create(new ObservableOnSubscribe<List<EnglishWordEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EnglishWordEntity>> emitter) throws Exception {
                List<EnglishWordEntity> list = DatabaseManager.getInstance(mContext).getEnglishWordDao().queryByType(type);
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<EnglishWordEntity>>() {
            @Override
            public void accept(List<EnglishWordEntity> data) throws Exception {
                adapter.addAllAndClear(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The cast holds because the adapter only ever receives EnglishWordEntity lists
                // from showlist. The "data" key must match the getSerializableExtra call in
                // EnglishShowActivity, so the entity has to stay Serializable.
                EnglishWordEntity word = (EnglishWordEntity) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", word);
                skipAct(EnglishShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        binding.include2.setTitleStr(type);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with a null list; its rows arrive only through showlist.
        adapter = new EnglishWordAdapter(mContext, null, R.layout.rec_item_word);
        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().initActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_select);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the list each time the user comes back
        // from a word.
        showlist();
    }
}
