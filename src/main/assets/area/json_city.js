[
 {
  "FLetter": "B",
  "Name": "北京市",
  "Code": "110100",
  "ParentCode": "110000"
 },
 {
  "FLetter": "T",
  "Name": "天津市",
  "Code": "120100",
  "ParentCode": "120000"
 },
 {
  "FLetter": "S",
  "Name": "上海市",
  "Code": "310100",
  "ParentCode": "310000"
 },
 {
  "FLetter": "H",
  "Name": "杭州市",
  "Code": "330100",
  "ParentCode": "330000"
 },
 {
  "FLetter": "W",
  "Name": "武汉市",
  "Code": "420100",
  "ParentCode": "420000"
 },
 {
  "FLetter": "G",
  "Name": "广州市",
  "Code": "440100",
  "ParentCode": "440000"
 },
 {
  "FLetter": "S",
  "Name": "深圳市",
  "Code": "440300",
  "ParentCode": "440000"
 },
 {
  "FLetter": "C",
  "Name": "重庆市",
  "Code": "500100",
  "ParentCode": "500000"
 },
 {
  "FLetter": "C",
  "Name": "成都市",
  "Code": "510100",
  "ParentCode": "510000"
 }
]
