/*
 * Runs the play tab: five category entries that open category screens, plus a native ad slot and
 * rotating pop-up cards for each category. initView wires the clicks, fetches the category list
 * and may load an ad. onResume refreshes whether the game entry is shown and whether the school
 * entry opens its own screen or a novel page. setUserVisibleHint fetches pop-up data when the tab
 * becomes visible and, 2.5 s later, starts a timer cycle per category. Each cycle shows that
 * category's records one by one from last to first, and it stops when the list is used up or the
 * tab is hidden.
 */
package com.zd.windinfo.lets.palyclient.play;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.bean.ClassLyBean;
import com.zd.windinfo.lets.palyclient.bean.PlaymsgModel;
import com.zd.windinfo.lets.palyclient.databinding.FragmentPlayBinding;
import com.zd.windinfo.lets.palyclient.ui.PlayFriendActivity;
import com.zd.windinfo.lets.palyclient.ui.PlayRecreationActivity;
import com.zd.windinfo.lets.palyclient.ui.PlaySchoolActivity;
import com.zd.windinfo.lets.palyclient.ui.PlayStarActivity;
import com.zd.windinfo.lets.palyclient.ui.PlayWbGameActivity;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives clicks from both the icon view and the text label of each category, so the two views of
 * a pair act the same.
 */
public class PlayFragment extends BaseFragment implements View.OnClickListener {

    FragmentPlayBinding binding;
    /**
     * Pop-up records per category, filled asynchronously by getPopData; each stays null until its
     * first response arrives and is replaced on every later fetch.
     */
    private List<PlaymsgModel> paramsSchool;
    private List<PlaymsgModel> paramsFriends;
    private List<PlaymsgModel> paramsRecreation;
    private List<PlaymsgModel> paramsStar;
    private List<PlaymsgModel> paramsPlay;
    /**
     * Countdown indices for the pop-up cycles: set to the list size when a cycle starts, then
     * decremented before each card, so they point at the record being shown.
     */
    private int countSchool;
    private int countFriend;
    private int countCreation;
    private int countStar;
    private int countPlay;
    /**
     * One timer per category; the field always holds the current cycle's timer, and delayed
     * restarts compare against it to tell whether a newer cycle has replaced them.
     */
    private CountDownTimer timeSchool, timerFriend, timerCreation, timerStar, timerPlay;
    /**
     * Created when the fragment is constructed, so its delayed card-dismiss runnables run on that
     * thread's looper.
     */
    private Handler mHanlder = new Handler();
    /**
     * Category list from the server; null until the first successful response, and replaced by a
     * fresh list on each later success.
     */
    private List<ClassLyBean> classLyBeans;
    /**
     * True when the server reports school mode (data == 0); false by default, so before that
     * response arrives the school entry opens the novel page.
     */
    private boolean isLoadSchool;
    /**
     * Kept so setUserVisibleHint can dismiss whichever cards were last shown when the tab is
     * hidden; a new animator is created for every card.
     */
    private ScaleAlphaAnimator alphaAnimatorSchool, alphaAnimatorFriends, alphaAnimatorRecreation
            , alphaAnimatorStar, alphaAnimatorPlay;
    /**
     * Mirrors the last visibility hint; pop-up timers check it on each finish and stop once it is
     * false.
     */
    private boolean isVisibily;
    private TTAdNative mTTAdNative;
    private AdSlot adSlot;
    /**
     * The loaded native ad, held so onDestroy can release it.
     */
    private TTNativeExpressAd mTTAd;

    /**
     * Banner view from the alternative ad source, held for destroy in onDestroy.
     */
    private UnifiedBannerView tenBanderView;

    /**
     * Inflates the layout and binds it; binding stays null until this runs, which is why
     * setUserVisibleHint checks it before fetching.
     */
    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        this.binding = FragmentPlayBinding.bind(view);
        return view;
    }

    /**
     * Starts five independent asynchronous fetches, one per category, each keyed by its own
     * number. The callbacks only replace the matching list and do not start any display; the
     * delayed runnable in setUserVisibleHint picks up whatever lists are present by then.
     */
    private void getPopData() {
        PlayPopmessageUtil.getVoiceListOne(1, new PlayPopmessageUtil.onPopMsgListener() {
            @Override
            public void onShowData(List<PlaymsgModel> data) {
                paramsSchool = data;

            }
        });
        PlayPopmessageUtil.getVoiceListTwo(2, new PlayPopmessageUtil.onPopMsgListener() {
            @Override
            public void onShowData(List<PlaymsgModel> data) {
                paramsFriends = data;

            }
        });
        PlayPopmessageUtil.getVoiceListThree(7, new PlayPopmessageUtil.onPopMsgListener() {
            @Override
            public void onShowData(List<PlaymsgModel> data) {
                paramsRecreation = data;

            }
        });
        PlayPopmessageUtil.getVoiceListFour(4, new PlayPopmessageUtil.onPopMsgListener() {
            @Override
            public void onShowData(List<PlaymsgModel> data) {
                paramsStar = data;

            }
        });
        PlayPopmessageUtil.getVoiceListFive(5, new PlayPopmessageUtil.onPopMsgListener() {
            @Override
            public void onShowData(List<PlaymsgModel> data) {
                paramsPlay = data;

            }
        });
    }

    @Override
    protected void setUpView() {

    }

    /**
     * Every entry view routes to onClick; the category list must arrive before clicks can pass
     * category details.
     */
    @Override
    protected void initView() {

        binding.playFriends.setOnClickListener(this);
        binding.playRecreation.setOnClickListener(this);
        binding.playSchool.setOnClickListener(this);
        binding.playStar.setOnClickListener(this);
        binding.playGames.setOnClickListener(this);
        binding.tvFriend.setOnClickListener(this);
        binding.tvGame.setOnClickListener(this);
        binding.tvRec.setOnClickListener(this);
        binding.tvSchool.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        AppLog.e("playFragment initView");
        // Fetched once per view creation; onClick depends on it to put the class id, name and
        // intro into the bundle.
        getClasslist();
       // The native ad is requested only when the stored int preference "is_load_ad" equals 1; any
       // other value, including an absent key, leaves the ad container as laid out.
       if(SPUtils.getInstance().getInt("is_load_ad")==1){
           loadAdView();
       }

    }

    /**
     * Requests one native express ad. On error or render failure, both the container and its
     * divider become INVISIBLE, so their layout space is kept. On success, the rendered view
     * replaces anything already in the container.
     */
    private void loadAdView() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        // Asks for a single ad with an accepted width of 350 and height 0.
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0)
                .build();
        // Callbacks update binding views directly.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                binding.fragmentAd.setVisibility(View.INVISIBLE);
                binding.lineAd.setVisibility(View.INVISIBLE);
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("信息流onError " + i + "=== " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result is ignored without hiding the container.
                if (list == null || list.size() == 0) {
                    return;
                }
                mTTAd = list.get(0);
                // Listeners are attached before render() so that the render success or failure
                // callback reaches them.
                bindAdListener(mTTAd);
                mTTAd.render();
            }

            // Wires display and dislike callbacks for the ad that was loaded; click and show
            // events are ignored.
            private void bindAdListener(TTNativeExpressAd ad) {
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        binding.fragmentAd.setVisibility(View.INVISIBLE);
                        binding.lineAd.setVisibility(View.INVISIBLE);
                        com.zd.windinfo.lets.palyclient.utils.AppLog.e("信息流onRenderFail " + code + "=== " + msg);
                    }

                    // Clears first so that repeated renders never stack more than one ad view in
                    // the container.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        binding.fragmentAd.removeAllViews();
                        binding.fragmentAd.addView(view);
                    }
                });
                //dislike设置
                ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    // Choosing a dislike reason empties the container but leaves it and the
                    // divider visible, unlike onCancel, which hides both.
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        binding.fragmentAd.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                        binding.fragmentAd.setVisibility(View.INVISIBLE);
                        binding.lineAd.setVisibility(View.INVISIBLE);
                    }


                });
            }
        });
    }

    /**
     * Posts with no parameters and rebuilds classLyBeans from the rows array. On a network failure
     * nothing changes, so a null list stays null.
     */
    private void getClasslist() {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LISTCLASS)
                , UrlParams.buildNull(), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("分类列表 " + result);
                        // Replaced before the code check, so a non-zero code leaves an empty list
                        // instead of the previous categories.
                        classLyBeans = new ArrayList<>();
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        int code = object.optInt("code");
                        // Rows are read only when code is 0 and total is positive; total 0 yields
                        // an empty list.
                        if (code == 0) {
                            int total = object.optInt("total");
                            if (total > 0) {
                                JSONArray array = object.optJSONArray("rows");
                                // Each row is parsed on its own, so a malformed row is logged and
                                // skipped while the others are still added.
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        ClassLyBean classLyBean = JsonUtils.parse(array.getJSONObject(i).toString(), ClassLyBean.class);
                                        classLyBeans.add(classLyBean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            // Non-zero codes show the server's msg text as a centered toast.
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Each case scans all categories for a name containing that entry's keyword and copies its id,
     * name and intro into the bundle. When several names match, the last one wins because later
     * puts overwrite earlier ones. When none match, the screen still opens with an empty bundle.
     * If classLyBeans is still null, the resulting exception is caught and the click does nothing.
     */
    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.play_school://校园
            case R.id.tv_school:
                try {
                    for (int i = 0; i < classLyBeans.size(); i++) {
                        ClassLyBean classLyBean = classLyBeans.get(i);
                        if (classLyBean.getName().contains("校园")) {
                            bundle.putInt("classId", classLyBean.getId());
                            bundle.putString("className", classLyBean.getName());
                            bundle.putString("intro", classLyBean.getIntro());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }


                // School mode opens the school screen with the bundle; otherwise the novel page
                // opens and the bundle is unused.
                if (isLoadSchool) {
                    MyActivityUtil.jumpActivity(getActivity(), PlaySchoolActivity.class, bundle);
                } else {
                    NovelSDK.INSTANCE.openNovelPage(getActivity());

                }
                break;
            case R.id.play_friends://交友
            case R.id.tv_friend:
                try {
                    for (int i = 0; i < classLyBeans.size(); i++) {
                        ClassLyBean classLyBean = classLyBeans.get(i);
                        if (classLyBean.getName().contains("交友")) {
                            bundle.putInt("classId", classLyBean.getId());
                            bundle.putString("className", classLyBean.getName());
                            bundle.putString("intro", classLyBean.getIntro());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                MyActivityUtil.jumpActivity(getActivity(), PlayFriendActivity.class, bundle);
                break;
            case R.id.play_star://明星
            case R.id.tv_start:
                try {
                    for (int i = 0; i < classLyBeans.size(); i++) {
                        ClassLyBean classLyBean = classLyBeans.get(i);
                        if (classLyBean.getName().contains("明星")) {
                            bundle.putInt("classId", classLyBean.getId());
                            bundle.putString("className", classLyBean.getName());
                            bundle.putString("intro", classLyBean.getIntro());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                MyActivityUtil.jumpActivity(getActivity(), PlayStarActivity.class, bundle);
                break;
            case R.id.play_recreation://娱乐
            case R.id.tv_rec:
                try {
                    for (int i = 0; i < classLyBeans.size(); i++) {
                        ClassLyBean classLyBean = classLyBeans.get(i);
                        if (classLyBean.getName().contains("娱乐")) {
                            bundle.putInt("classId", classLyBean.getId());
                            bundle.putString("className", classLyBean.getName());
                            bundle.putString("intro", classLyBean.getIntro());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                MyActivityUtil.jumpActivity(getActivity(), PlayRecreationActivity.class, bundle);
                break;
            case R.id.play_games://玩吧
            case R.id.tv_game:
                try {
                    for (int i = 0; i < classLyBeans.size(); i++) {
                        ClassLyBean classLyBean = classLyBeans.get(i);
                        if (classLyBean.getName().contains("玩吧")) {
                            bundle.putInt("classId", classLyBean.getId());
                            bundle.putString("className", classLyBean.getName());
                            bundle.putString("intro", classLyBean.getIntro());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                MyActivityUtil.jumpActivity(getActivity(), PlayWbGameActivity.class, bundle);
                break;
        }
    }

    /**
     * Starts or restarts the friend pop-up cycle; requires paramsFriends to be non-null. The other
     * four show methods follow the same pattern with their own fields.
     */
    private void showPopFriend() {
        // Cancelling the old timer and then replacing the field makes any pending restart from the
        // previous cycle fail its identity check in setDataFriend.
        if (timerFriend != null) {
            timerFriend.cancel();
        }
        // With 3 records, count starts at 3, and the finishes show index 2, then 1, then 0; the
        // next finish sees 0 and stops. An empty list stops at the first finish.
        countFriend = paramsFriends.size();
        // A 2000 ms countdown whose ticks do nothing; only onFinish matters, so each step waits 2
        // s before its card appears.
        timerFriend = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Hiding the tab ends the cycle at the next finish; nothing resumes it except a
                // new visible hint.
                if (!isVisibily) {
                    timerFriend.cancel();
                    return;
                }
                if (countFriend <= 0) {
                    timerFriend.cancel();
                    return;
                } else {
                    countFriend--;
                    setDataFriend();

                }
            }

        };
        timerFriend.start();


    }

    /**
     * Shows the record at countFriend in the friend card for 2 s, dismisses it, then restarts the
     * same timer. Each record therefore takes about 4 s: a 2 s wait and a 2 s display.
     */
    private void setDataFriend() {
        // Guards against the list having been replaced by a shorter one from a new fetch while the
        // cycle was running.
        if (countFriend >= paramsFriends.size()) {
            return;
        }
        // Captures the timer that drove this step so the delayed runnable can check whether a new
        // cycle has replaced it.
        CountDownTimer timer = timerFriend;
        binding.dialogFriend.rootView.setVisibility(View.VISIBLE);
        alphaAnimatorFriends = new ScaleAlphaAnimator(binding.dialogFriend.getRoot(), PopupAnimation.ScaleAlphaFromCenter);
        GlideUtils.glideNetHeard(paramsFriends.get(countFriend).getImgUrl(), binding.dialogFriend.popAvatar);
        binding.dialogFriend.popContent.setText(paramsFriends.get(countFriend).getContent());
        alphaAnimatorFriends.animateShow();
        // The restart happens after the dismiss; the timer's own finish then decides whether
        // another card follows.
        mHanlder.postDelayed(() -> {
            alphaAnimatorFriends.animateDismiss();
            // Restarting only when the field still holds this timer stops an old cycle from
            // running alongside a newer one.
            if (timer == timerFriend) {
                timer.start();
            }
        }, 2000);

    }

    /**
     * Same cycle as showPopFriend, applied to the recreation list, counter and timer.
     */
    private void showPopCreation() {
        if (timerCreation != null) {
            timerCreation.cancel();
        }
        countCreation = paramsRecreation.size();
        timerCreation = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isVisibily) {
                    timerCreation.cancel();
                    return;
                }
                if (countCreation <= 0) {
                    timerCreation.cancel();
                    return;
                } else {
                    countCreation--;
                    setDataCreation();

                }
            }

        };
        timerCreation.start();


    }

    /**
     * Same show, dismiss and restart step as setDataFriend, using the recreation card.
     */
    private void setDataCreation() {
        if (countCreation >= paramsRecreation.size()) {
            return;
        }
        CountDownTimer timer = timerCreation;
        binding.dialogRecre.rootView.setVisibility(View.VISIBLE);
        alphaAnimatorRecreation = new ScaleAlphaAnimator(binding.dialogRecre.getRoot(), PopupAnimation.ScaleAlphaFromCenter);
        binding.dialogRecre.popContent.setText(paramsRecreation.get(countCreation).getContent());
        GlideUtils.glideNetHeard(paramsRecreation.get(countCreation).getImgUrl(), binding.dialogRecre.popAvatar);
        alphaAnimatorRecreation.animateShow();
        mHanlder.postDelayed(() -> {
            alphaAnimatorRecreation.animateDismiss();
            if (timer == timerCreation) {
                timer.start();
            }
        }, 2000);

    }

    /**
     * Same cycle as showPopFriend, applied to the star list, counter and timer.
     */
    private void showPopStar() {
        if (timerStar != null) {
            timerStar.cancel();
        }
        countStar = paramsStar.size();
        timerStar = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isVisibily) {
                    timerStar.cancel();
                    return;
                }
                if (countStar <= 0) {
                    timerStar.cancel();
                    return;
                } else {
                    countStar--;
                    setDataStar();

                }
            }

        };
        timerStar.start();


    }

    /**
     * Same step as setDataFriend for the star card; the text and avatar are set before the
     * animator is created, which does not change the result.
     */
    private void setDataStar() {
        if (countStar >= paramsStar.size()) {
            return;
        }
        CountDownTimer timer = timerStar;
        binding.dialogStar.rootView.setVisibility(View.VISIBLE);
        binding.dialogStar.popContent.setText(paramsStar.get(countStar).getContent());
        GlideUtils.glideNetHeard(paramsStar.get(countStar).getImgUrl(), binding.dialogStar.popAvatar);
        alphaAnimatorStar = new ScaleAlphaAnimator(binding.dialogStar.getRoot(), PopupAnimation.ScaleAlphaFromCenter);
        alphaAnimatorStar.animateShow();
        mHanlder.postDelayed(() -> {
            alphaAnimatorStar.animateDismiss();
            if (timer == timerStar) {
                timer.start();
            }
        }, 2000);

    }

    /**
     * Same cycle as showPopFriend for the school list; it is started only in school mode.
     */
    private void showPopSchool() {
        if (timeSchool != null) {
            timeSchool.cancel();
        }
        countSchool = paramsSchool.size();
        timeSchool = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isVisibily) {
                    timeSchool.cancel();
                    return;
                }
                if (countSchool <= 0) {
                    timeSchool.cancel();
                    return;
                } else {
                    countSchool--;
                    setDataSchool();

                }
            }

        };
        timeSchool.start();


    }

    /**
     * Same show, dismiss and restart step as setDataFriend, using the school card.
     */
    private void setDataSchool() {
        if (countSchool >= paramsSchool.size()) {
            return;
        }
        CountDownTimer timer = timeSchool;
        binding.dialogSchool.rootView.setVisibility(View.VISIBLE);
        alphaAnimatorSchool = new ScaleAlphaAnimator(binding.dialogSchool.getRoot(), PopupAnimation.ScaleAlphaFromCenter);
        binding.dialogSchool.popContent.setText(paramsSchool.get(countSchool).getContent());
        GlideUtils.glideNetHeard(paramsSchool.get(countSchool).getImgUrl(), binding.dialogSchool.popAvatar);
        alphaAnimatorSchool.animateShow();
        mHanlder.postDelayed(() -> {
            alphaAnimatorSchool.animateDismiss();
            if (timer == timeSchool) {
                timer.start();
            }
        }, 2000);

    }

    /**
     * Same cycle as showPopFriend, applied to the game list, counter and timer.
     */
    private void showPopPlay() {

        if (timerPlay != null) {
            timerPlay.cancel();
        }
        countPlay = paramsPlay.size();
        timerPlay = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isVisibily) {
                    timerPlay.cancel();
                    return;
                }
                if (countPlay <= 0) {
                    timerPlay.cancel();
                    return;
                } else {
                    countPlay--;
                    setDataPlay();

                }
            }

        };
        timerPlay.start();


    }

    /**
     * Same show, dismiss and restart step as setDataFriend, using the game card.
     */
    private void setDataPlay() {
        if (countPlay >= paramsPlay.size()) {
            return;
        }
        CountDownTimer timer = timerPlay;
        binding.dialogPlay.rootView.setVisibility(View.VISIBLE);
        alphaAnimatorPlay = new ScaleAlphaAnimator(binding.dialogPlay.getRoot(), PopupAnimation.ScaleAlphaFromCenter);
        binding.dialogPlay.popContent.setText(paramsPlay.get(countPlay).getContent());
        GlideUtils.glideNetHeard(paramsPlay.get(countPlay).getImgUrl(), binding.dialogPlay.popAvatar);
        alphaAnimatorPlay.animateShow();
        mHanlder.postDelayed(() -> {
            alphaAnimatorPlay.animateDismiss();
            if (timer == timerPlay) {
                timer.start();
            }
        }, 2000);

    }

    /**
     * Both server switches are re-queried on every resume, so changes on the server take effect
     * when the user returns to the tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLog.e("playFragment onResume");
        setPlayGame();
        initLoadNovel();
    }

    /**
     * Sets the school-or-novel mode. A data value of 0 selects school mode; any other value,
     * including a missing field read as 0 by optInt, follows the same test. The label gets a
     * newline between its two characters so they stack vertically. A non-zero code or a failure
     * keeps the previous mode and label.
     */
    private void initLoadNovel() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHUANNOVEL)
                , UrlParams.buildNull(), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("小说 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object.optInt("code") == 0) {
                            int data = object.optInt("data");
                            if (data == 0) {
                                binding.playSchool.setText("校\n园");
                                isLoadSchool = true;
                            } else {
                                isLoadSchool = false;
                                binding.playSchool.setText("小\n说");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Called by the pager as the tab is shown or hidden. A visible hint refetches pop-up data when
     * the view exists. Every call schedules a start after 2500 ms, which checks the hint value
     * from that call. A hidden hint dismisses any cards already shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppLog.e("playFragment isVisibleToUser  " + isVisibleToUser);
        isVisibily = isVisibleToUser;
        // Before setLayout has run, binding is null and no fetch starts, though the delayed start
        // below is still scheduled.
        if (isVisibleToUser && binding != null) {
            getPopData();

        }
        Handler handler = new Handler();
        // The 2.5 s delay gives the fetches time to finish; any list still null is skipped, and a
        // list from an earlier fetch is used if the new one has not arrived yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisibleToUser) {
                    // The school cycle also requires school mode, as reported by the latest
                    // novel-mode response.
                    if (isLoadSchool && paramsSchool!=null) {
                        showPopSchool();
                    }
                    if (paramsFriends!=null)
                    showPopFriend();
                    if (paramsPlay!=null)
                    showPopPlay();
                    if (paramsRecreation!=null)
                    showPopCreation();
                    if (paramsStar!=null)
                    showPopStar();
                }
            }
        }, 2500);

        // Timers stop by themselves at their next finish through the isVisibily check; this block
        // only hides cards already on screen.
        if (!isVisibily) {
            if (alphaAnimatorSchool != null) {
                alphaAnimatorSchool.animateDismiss();
            }
            if (alphaAnimatorStar != null) {
                alphaAnimatorStar.animateDismiss();
            }
            if (alphaAnimatorPlay != null) {
                alphaAnimatorPlay.animateDismiss();
            }
            if (alphaAnimatorRecreation != null) {
                alphaAnimatorRecreation.animateDismiss();
            }
            if (alphaAnimatorFriends != null) {
                alphaAnimatorFriends.animateDismiss();
            }
        }
    }

    /**
     * Hides or shows the game icon and label. When code is 0 and msg contains the module-closed
     * text, both become INVISIBLE, keeping their space; any other msg shows them. A non-zero code
     * or a failure leaves them unchanged.
     */
    private void setPlayGame() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PLAYMODEL)
                , UrlParams.buildNull(), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {

                        AppLog.e("玩吧 模块 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object.optInt("code") == 0) {
                            String msg = object.optString("msg");
                            if (msg.contains("玩吧模块已关闭，请等待开启")) {
                                binding.playGames.setVisibility(View.INVISIBLE);
                                binding.tvGame.setVisibility(View.INVISIBLE);
                            } else {
                                binding.playGames.setVisibility(View.VISIBLE);
                                binding.tvGame.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Loads a banner from a second ad source into the same container. When no ad is available, it
     * falls back to the native express ad.
     */
    private void loadTenView() {
        tenBanderView = new UnifiedBannerView(getActivity(), "YOUR_GDT_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e("腾讯play  " + adError.getErrorMsg() + "  " + adError.getErrorCode());
                loadAdView();
            }

            @Override
            public void onADReceive() {
                // Clears the container before adding, so only the banner is shown.
                binding.fragmentAd.removeAllViews();
                binding.fragmentAd.addView(tenBanderView);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {
                // GONE collapses the container's space, unlike the INVISIBLE used on the native ad
                // failure paths, and the divider is left untouched.
                binding.fragmentAd.setVisibility(View.GONE);
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }
        });
        tenBanderView.loadAD();
    }

    /**
     * Releases whichever ad objects were created; each may be null if its load path never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(tenBanderView!=null){
            tenBanderView.destroy();
        }
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
