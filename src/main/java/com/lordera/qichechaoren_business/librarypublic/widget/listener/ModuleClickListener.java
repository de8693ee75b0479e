package com.lordera.qichechaoren_business.librarypublic.widget.listener;

/**
 * Hears a tap on a module (entrance icon) of a home screen, by the module's id.
 */
public interface ModuleClickListener {

    void onModuleClick(int id);
}
