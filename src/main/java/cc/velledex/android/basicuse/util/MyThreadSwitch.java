/*
 * Runs work on a background thread and hands its results to the main thread. create submits the
 * event to CachedThreadPool and gives it a sink. Each value sent to the sink goes in a Message to
 * mThreadHandler, which is built on the main looper, and its callback passes the value to the
 * abstract callback.
 */
package cc.velledex.android.basicuse.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.util.WeakHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @fileName：org.torlador.android.sahar.util.MyThreadSwitch
 * @describe：线程切换
 */

public abstract class MyThreadSwitch<T> {
    public WeakHandler mThreadHandler = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
        public boolean handleMessage(Message message) {
            MyThreadSwitch.this.callback((T) message.obj);
            return false;
        }
    });

    /**
     * 创建线程执行事件
     *
     * @param event 将要子线程中执行的事件
     */
    public void create(final OnEventP<OnEventP<T>> event) {
        CachedThreadPool.execute(new Runnable() {
            public void run() {
                event.onEvent(new OnEventP<T>() {
                    @Override
                    public void onEvent(T t) {
                        Message tMessage = new Message();
                        tMessage.obj = t;
                        // Each call to the sink posts its own message, so callback runs once per
                        // value.
                        mThreadHandler.sendMessage(tMessage);
                    }
                });
            }
        });
    }


    /**
     * 返回主线中的回调
     *
     * @param t 回调数据
     */
    public abstract void callback(T t);


    /**
     * Static, so every instance shares this one pool.
     */
    public static ExecutorService CachedThreadPool = Executors.newCachedThreadPool();

}
