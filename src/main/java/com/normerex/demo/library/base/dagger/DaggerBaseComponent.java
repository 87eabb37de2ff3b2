/*
 * Builds the empty BaseComponent: create() and builder().build() both return a new instance, and
 * neither the builder nor the component holds any dependency or state.
 */
package com.normerex.demo.library.base.dagger;

public final class DaggerBaseComponent implements BaseComponent {

    private DaggerBaseComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static BaseComponent create() {
        return builder().build();
    }

    /**
     * 采用builder方式生成创建对象所需要的相关依赖
     */
    public static final class Builder {

        private Builder() {
        }

        public BaseComponent build() {
            return new DaggerBaseComponent();
        }

    }
}
