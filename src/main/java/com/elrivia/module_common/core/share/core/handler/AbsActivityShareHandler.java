/*
 * Base for handlers that start a share from an Activity, fixing the order of steps in share. It
 * stores the listener, calls prepareShare, then checkShareState, and finally dispatches on the
 * parameter's concrete type to one of three handle methods. Subclasses supply the platform setup,
 * the state check and the work for each parameter type.
 */
package com.elrivia.module_common.core.share.core.handler;

import android.app.Activity;

import com.elrivia.module_common.core.share.core.HYShareConfiguration;
import com.elrivia.module_common.core.share.core.ShareListeners;
import com.elrivia.module_common.core.share.core.shareparam.ShareParam;
import com.elrivia.module_common.core.share.core.shareparam.MiniProgramParam;
import com.elrivia.module_common.core.share.core.shareparam.ImageShareParam;
import com.elrivia.module_common.core.share.core.shareparam.WebShareParam;

import exception.ShareException;

public abstract class AbsActivityShareHandler extends AbsShareHandler {


    public AbsActivityShareHandler(Activity context, HYShareConfiguration configuration) {
        super(context, configuration);
    }

    @Override
    public void share(ShareParam param, ShareListeners.ShareListener listener) throws Exception {
        // Storing the listener first means getListener already returns it while the later steps
        // run.
        super.share(param, listener);
        prepareShare();
        // An exception from either preparatory step propagates out of share before any parameter
        // is handled.
        checkShareState();

        // Any other ShareParam subtype falls through all three checks, and nothing is handled.
        if (param instanceof ImageShareParam) {
            handleImageParam((ImageShareParam) param);
        } else if (param instanceof WebShareParam) {
            handleWebParam((WebShareParam) param);
        } else if (param instanceof MiniProgramParam) {
            handleMiniProgramParam((MiniProgramParam) param);
        }
    }


    public abstract void prepareShare() throws Exception;

    public abstract void checkShareState() throws Exception;

    protected abstract void handleImageParam(ImageShareParam param) throws ShareException;

    protected abstract void handleWebParam(WebShareParam param) throws ShareException;

    protected abstract void handleMiniProgramParam(MiniProgramParam param) throws ShareException;



}
