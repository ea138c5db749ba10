/*
 * Fetches voice posts for a playback pop-up and hands them to a callback as avatar-and-text
 * models. Each of the five static methods sends the same request to the MOODVOICELIS endpoint with
 * CommentUtils.getUserIds(), the caller's size, 1 and the static total of 30. Each method turns
 * every row into a PlaymsgModel holding the avatar URL and the intro. The list is reversed and
 * given to the listener passed in, only for a code-0 response with a positive total. The models
 * are stored in the static dataList shared by all five methods.
 */
package com.zd.windinfo.lets.palyclient.play;

import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.bean.PlaymsgModel;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  播放弹窗，获取心声列表
 */

public class PlayPopmessageUtil {

    onPopMsgListener listener;
    /**
     * Replaced by a new list at the start of every success callback, filled, then passed to that
     * call's listener.
     */
    private static List<PlaymsgModel> dataList;

    /**
     * Sent as the last argument of buildVoiceList in every request; each response's total is read
     * into a local of the same name, so this field stays 30.
     */
    private static int total = 30;

    /**
     * size becomes the second argument of buildVoiceList; listener must be non-null, since it is
     * called directly once rows arrive.
     */
    public static void getVoiceListOne(int size, onPopMsgListener listener) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELIS), UrlParams.buildVoiceList(CommentUtils.getUserIds(), size, 1, total), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // Of the five methods, only this one logs the raw response.
                AppLog.e( "心声列表弹窗用 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {

                    // This local shadows the static total and only decides whether rows are read.
                    int total = jsonObject.optInt("total");

                    if (total > 0) {

                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {

                            try {
                                VoiceListBean voicebean;
                                // A row that fails to parse is printed and skipped, so the list
                                // can be shorter than the rows sent.
                                voicebean = JsonUtils.parse(array.getJSONObject(i).toString(), VoiceListBean.class);
                                PlaymsgModel model = new PlaymsgModel();
                                // Only the avatar and the intro are kept from each post.
                                model.setImgUrl(voicebean.getAvatar());
                                model.setContent(voicebean.getIntro());

                                dataList.add(model);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // Reversal flips the server's order: rows A, B, C reach the listener as C,
                        // B, A.
                        Collections.reverse(dataList);
                        // Reached only for code 0 with total > 0; an empty result, an error code
                        // or a network failure leaves the listener uncalled.
                        listener.onShowData(dataList);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Same request, conversion and reversal as getVoiceListOne, without logging the response.
     */
    public static void getVoiceListTwo(int size, onPopMsgListener listener) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELIS), UrlParams.buildVoiceList(CommentUtils.getUserIds(), size, 1, total), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {

                    int total = jsonObject.optInt("total");

                    if (total > 0) {

                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {

                            try {
                                VoiceListBean voicebean;
                                voicebean = JsonUtils.parse(array.getJSONObject(i).toString(), VoiceListBean.class);
                                PlaymsgModel model = new PlaymsgModel();
                                model.setImgUrl(voicebean.getAvatar());
                                model.setContent(voicebean.getIntro());

                                dataList.add(model);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Same reversal as getVoiceListOne, so the newest-last order matches
                        // across methods.
                        Collections.reverse(dataList);
                        listener.onShowData(dataList);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Same request and handling as getVoiceListTwo.
     */
    public static void getVoiceListThree(int size, onPopMsgListener listener) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELIS), UrlParams.buildVoiceList(CommentUtils.getUserIds(), size, 1, total), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {

                    int total = jsonObject.optInt("total");

                    if (total > 0) {

                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {

                            try {
                                VoiceListBean voicebean;
                                voicebean = JsonUtils.parse(array.getJSONObject(i).toString(), VoiceListBean.class);
                                PlaymsgModel model = new PlaymsgModel();
                                model.setImgUrl(voicebean.getAvatar());
                                model.setContent(voicebean.getIntro());

                                dataList.add(model);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        Collections.reverse(dataList);
                        listener.onShowData(dataList);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Same request and handling as getVoiceListTwo.
     */
    public static void getVoiceListFour(int size, onPopMsgListener listener) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELIS), UrlParams.buildVoiceList(CommentUtils.getUserIds(), size, 1, total), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {

                    int total = jsonObject.optInt("total");

                    if (total > 0) {

                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {

                            try {
                                VoiceListBean voicebean;
                                voicebean = JsonUtils.parse(array.getJSONObject(i).toString(), VoiceListBean.class);
                                PlaymsgModel model = new PlaymsgModel();
                                model.setImgUrl(voicebean.getAvatar());
                                model.setContent(voicebean.getIntro());

                                dataList.add(model);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        Collections.reverse(dataList);
                        listener.onShowData(dataList);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }


    /**
     * Same request and handling as getVoiceListTwo.
     */
    public static void getVoiceListFive(int size, onPopMsgListener listener) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MOODVOICELIS), UrlParams.buildVoiceList(CommentUtils.getUserIds(), size, 1, total), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {

                    int total = jsonObject.optInt("total");

                    if (total > 0) {

                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {

                            try {
                                VoiceListBean voicebean;
                                voicebean = JsonUtils.parse(array.getJSONObject(i).toString(), VoiceListBean.class);
                                PlaymsgModel model = new PlaymsgModel();
                                model.setImgUrl(voicebean.getAvatar());
                                model.setContent(voicebean.getIntro());

                                dataList.add(model);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        Collections.reverse(dataList);
                        listener.onShowData(dataList);
                    }
                }

            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Stores a listener on this instance; the static fetch methods take theirs as an argument
     * instead.
     */
    public void setOnPopListener(onPopMsgListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the reversed model list from one response.
     */
    public interface onPopMsgListener {
        void onShowData(List<PlaymsgModel> dataList);
    }
}
