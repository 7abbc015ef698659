package com.mg.base.vo;

/**
 * One entry of the speech-speed list that AppConfigProvider.getSpeedVoiceList hands out.
 */
public class SpeedVoiceVO {
}
