/*
 * One eagerly created instance whose public friendInfo field carries a chat user between screens.
 */
package jiguang.chat.model;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * 聊天界面之间传递的用户信息（如要添加的好友）
 */
public class InfoModel {
    private static final InfoModel instance = new InfoModel();
    public UserInfo friendInfo;

    public static InfoModel getInstance() {
        return instance;
    }
}
