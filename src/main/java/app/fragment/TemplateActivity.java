package app.fragment;

import com.velvomex.ismlarmanosi.controller.base.BaseTemplateActivity;

/**
 * The same screen base as BaseTemplateActivity, under the name the screens and fragments use.
 */
public abstract class TemplateActivity extends BaseTemplateActivity {
}
