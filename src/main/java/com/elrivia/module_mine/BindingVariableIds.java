package com.elrivia.module_mine;

public class BindingVariableIds {
    /**
     * Values must match the keys in DataBinderMapperImpl.InnerBrLookup.
     */
    public static final int allVariableId = 0;

    public static final int onClickVariableId = 1;
}
