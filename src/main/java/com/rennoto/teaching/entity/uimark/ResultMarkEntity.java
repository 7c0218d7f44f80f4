package com.rennoto.teaching.entity.uimark;

//结果显示标识
public class ResultMarkEntity extends BaseMarkEntity{
   //true :显示√\显示 ×
   public Boolean result;
}
