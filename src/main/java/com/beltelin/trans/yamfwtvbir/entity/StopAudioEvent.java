package com.beltelin.trans.yamfwtvbir.entity;

/** 离开页面时发出，对话音频随之停止。 */
public class StopAudioEvent {
}
