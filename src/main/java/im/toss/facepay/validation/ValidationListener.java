/*
 * Callback contract for validation: an implementer receives a ValidationEncoder and a
 * ValidationModel through setters and is asked to free its resources through release.
 */
package im.toss.facepay.validation;

import im.toss.facepay.validation.model.ValidationModel;
import im.toss.facepay.validation.model.data.ValidationEncoder;

import org.jetbrains.annotations.NotNull;

public interface ValidationListener {
    void setEncoder(@NotNull ValidationEncoder encoder);

    void release();

    void setModel(@NotNull ValidationModel model);
}
