package com.lordera.qichechaoren_business.jumproute.inter;

/**
 * 模块代码调用类
 */
public interface IRouteService {

}
