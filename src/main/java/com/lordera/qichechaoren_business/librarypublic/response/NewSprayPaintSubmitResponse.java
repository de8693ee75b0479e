package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * 封装料件喷漆-选择 料件和喷漆 提交的数据
 */
public class NewSprayPaintSubmitResponse extends BaseResponse{
}
