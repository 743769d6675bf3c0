package com.dalbevik.eduos.fsc.model;

/**
 * 手机信息：设备号、SIM 卡号、型号、品牌、本机号码、系统版本（SDK 级别）与应用版本。
 * 由 GlobalUtils.getPhoneInfo 填写，随登录与错误记录上报。
 */
public class PhoneInfoVO {
    /**
     * Carries device and app descriptors as plain strings with no checks or conversion. Each field
     * starts null and stays null until set, so code that reports it must allow for missing values.
     */
    private String deviceId;
    private String subscriberId;
    private String model;
    private String brand;
    private String number;
    /**
     * The SDK level is kept as text, so parse it before any numeric comparison.
     */
    private String osVersion;
    private String appVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
